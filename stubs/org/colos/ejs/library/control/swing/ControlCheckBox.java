// Stand-in for the org.colos.ejs.library class of the same name: a check box (JCheckBox).
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  public ControlCheckBox() {
    super(new JCheckBox());
    JCheckBox box = (JCheckBox) getObject();
    // Clicks here never write a bound variable back, unlike the library.
    box.addActionListener(e -> fire(box.isSelected() ? "actionon" : "actionoff"));
  }

  @Override
  protected void set(String property, Object value) {
    JCheckBox box = (JCheckBox) getObject();
    switch (property) {
      case "selected" -> box.setSelected(bool(value));
      case "text" -> box.setText(value.toString());
      default -> super.set(property, value);
    }
  }
}
