// Stand-in for the org.colos.ejs.library class of the same name: a button (JButton) that runs its action on a click.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  public ControlButton() {
    super(new JButton());
    ((JButton) getObject()).addActionListener(e -> fire("action"));
  }

  @Override
  protected void set(String property, Object value) {
    if ("image".equals(property)) ((JButton) getObject()).setIcon(icon(value));
    else super.set(property, value);
  }
}
