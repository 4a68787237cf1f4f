// Stand-in for the org.colos.ejs.library class of the same name: a window (JFrame).
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  public ControlFrame() { super(new JFrame()); }

  @Override
  protected void set(String property, Object value) {
    JFrame frame = (JFrame) getObject();
    switch (property) {
      case "title" -> frame.setTitle(value.toString());
      case "location" -> {
        int[] location = pair(value);
        frame.setLocation(location[0], location[1]);
      }
      case "exit" -> {
        if (bool(value)) frame.addWindowListener(new WindowAdapter() {
          @Override
          public void windowClosing(WindowEvent event) {
            run("onExit");
            System.exit(0);
          }
        });
      }
      default -> super.set(property, value);
    }
  }
}
