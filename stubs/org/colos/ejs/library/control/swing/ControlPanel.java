// Stand-in for the org.colos.ejs.library class of the same name: a panel (JPanel).
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  public ControlPanel() { super(new JPanel()); }
}
