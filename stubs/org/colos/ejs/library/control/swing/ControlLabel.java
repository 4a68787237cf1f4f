// Stand-in for the org.colos.ejs.library class of the same name: a label (JLabel).
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  public ControlLabel() { super(new JLabel()); }

  @Override
  protected void set(String property, Object value) {
    if ("text".equals(property)) ((JLabel) getObject()).setText(value.toString());
    else super.set(property, value);
  }
}
