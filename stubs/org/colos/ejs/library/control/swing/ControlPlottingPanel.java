// Stand-in for the org.colos.ejs.library class of the same name: a plotting panel (PlottingPanel2D) that draws its children.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void add(ControlElement child) { ((PlottingPanel2D) getObject()).addDrawable((Drawable) child.getObject()); }

  @Override
  protected void set(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) getObject();
    switch (property) {
      case "autoscaleX" -> { } // the stand-in's x range is always minimumX..maximumX, as the view sets it
      case "autoscaleY" -> panel.autoscaleY = bool(value);
      case "minimumX" -> panel.minimumX = number(value);
      case "maximumX" -> panel.maximumX = number(value);
      case "minimumY" -> panel.minimumY = number(value);
      case "maximumY" -> panel.maximumY = number(value);
      case "title" -> panel.title = value.toString();
      case "titleX" -> panel.titleX = value.toString();
      case "titleY" -> panel.titleY = value.toString();
      case "TRmessage" -> panel.trMessage = value.toString();
      case "BRmessage" -> panel.brMessage = value.toString();
      default -> super.set(property, value);
    }
    panel.repaint();
  }
}
