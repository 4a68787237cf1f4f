// Stand-in for the org.colos.ejs.library class of the same name: a complex dataset (ComplexDataset) drawn in a plotting panel.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.ComplexDataset;

public class ControlComplexDataset extends ControlElement {
  public ControlComplexDataset() { super(new ComplexDataset()); }

  @Override
  protected void set(String property, Object value) {
    ComplexDataset dataset = (ComplexDataset) getObject();
    switch (property) {
      case "x" -> dataset.x = (double[]) value;
      case "real" -> dataset.re = (double[]) value;
      case "imag" -> dataset.im = (double[]) value;
      case "centered" -> dataset.centered = bool(value);
      case "markershape" -> dataset.markerShape = (int) number(value);
    }
  }
}
