// Stand-in for the org.colos.ejs.library class of the same name: a text field (JTextField) that shows and takes a number.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private DecimalFormat format = new DecimalFormat();
  private Object shown;

  public ControlParsedNumberField() {
    super(new JTextField());
    JTextField field = (JTextField) getObject();
    field.addActionListener(e -> {
      String text = field.getText().trim();
      ParsePosition position = new ParsePosition(0);
      Number number = format.parse(text, position);
      if (number == null || position.getIndex() < text.length()) {
        field.setText(format.format(shown));
        return;
      }
      shown = null; // the next update writes the value in the format
      change(number.doubleValue());
      fire("action");
    });
  }

  @Override
  protected void set(String property, Object value) {
    JTextField field = (JTextField) getObject();
    switch (property) {
      case "variable" -> {
        if (value.equals(shown)) return;
        shown = value;
        field.setText(format.format(value));
      }
      case "format" -> {
        format = new DecimalFormat(value.toString());
        if (shown != null) field.setText(format.format(shown));
      }
      default -> super.set(property, value);
    }
  }
}
