// Stand-in for the org.colos.ejs.library class of the same name: a button (JButton) with an On and an Off face, chosen by its boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private boolean on;
  private String textOn = "", textOff = "";
  private Icon imageOn, imageOff;

  public ControlTwoStateButton() {
    super(new JButton());
    ((JButton) getObject()).addActionListener(e -> fire(on ? "actionOn" : "actionOff"));
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable" -> on = bool(value);
      case "textOn" -> textOn = value.toString();
      case "textOff" -> textOff = value.toString();
      case "imageOn" -> imageOn = icon(value);
      case "imageOff" -> imageOff = icon(value);
      default -> {
        super.set(property, value);
        return;
      }
    }
    JButton button = (JButton) getObject();
    button.setText(on ? textOn : textOff);
    button.setIcon(on ? imageOn : imageOff);
  }
}
