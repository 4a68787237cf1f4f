// Stand-in for the org.colos.ejs.library class of the same name: a slider (JSlider) over a range of doubles.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private static final int STEPS = 1000;
  private double value, minimum = 0, maximum = 1;
  private boolean placing;

  public ControlSlider() {
    super(new JSlider(0, STEPS, 0));
    JSlider slider = (JSlider) getObject();
    slider.addChangeListener(e -> {
      if (placing) return;
      value = minimum + (maximum - minimum) * slider.getValue() / STEPS;
      change(value);
      fire("dragaction");
    });
  }

  @Override
  protected void set(String property, Object newValue) {
    switch (property) {
      case "variable" -> value = number(newValue);
      case "minimum" -> minimum = number(newValue);
      case "maximum" -> maximum = number(newValue);
      default -> {
        super.set(property, newValue);
        return;
      }
    }
    placing = true; // an update moves the knob without running the slider's actions
    ((JSlider) getObject()).setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    placing = false;
  }
}
