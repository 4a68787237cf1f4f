// Stand-in for the org.colos.ejs.library class of the same name: one element of a view and its properties.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.RootPaneContainer;
import javax.swing.border.EtchedBorder;

public abstract class ControlElement {
  private static final List<String> ACTIONS = List.of("action", "actionOn", "actionOff", "actionon",
      "actionoff", "dragaction", "onExit", "_ejs_SecondAction_");
  private static final List<String> TEXTS = List.of("title", "titleX", "titleY", "text", "tooltip", "textOn", "textOff");
  EjsControl control;
  private final Object visual;
  private final Map<String, String> actions = new HashMap<>();
  private final Map<String, String> bound = new LinkedHashMap<>();
  private String position;

  protected ControlElement(Object visual) { this.visual = visual; }

  public Object getObject() { return visual; }

  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if ("parent".equals(property)) control.getElement(value).add(this);
    else if ("position".equals(property)) position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")
        || !TEXTS.contains(property) && control.holds(value)) {
      // Only values in %...% or naming a held variable bind here, and never for a text property,
      // while the library's elements can also bind text to a String variable.
      bound.put(property, value);
      take(property, value);
    }
    else set(property, value);
    return this;
  }

  /** Takes the bound values again. */
  void refresh() { bound.forEach(this::take); }

  private void take(String property, String source) {
    set(property, source.startsWith("%") ? control.invoke(source.substring(1, source.length() - 1))
        : control.getObject(source));
  }

  /** Sets the properties that all Swing elements share; elements handle their own first. */
  protected void set(String property, Object value) {
    Component component = (Component) visual;
    switch (property) {
      case "tooltip" -> ((JComponent) component).setToolTipText(value.toString());
      case "size" -> {
        int[] size = pair(value);
        Dimension dimension = new Dimension(size[0], size[1]);
        if (component instanceof Window) component.setSize(dimension);
        else component.setPreferredSize(dimension);
      }
      // Every borderType value gives the same lowered etched border here, while the library picks
      // the border from the value.
      case "borderType" -> ((JComponent) component).setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
      case "layout" -> container().setLayout(layout(value.toString()));
      case "background" -> container().setBackground(color(value));
      case "visible" -> component.setVisible(bool(value));
      default -> { } // waitForReset and the like: nothing to do in the stand-in
    }
  }

  /** Adds a child element's component at the child's position. */
  protected void add(ControlElement child) {
    Container container = container();
    container.add((Component) child.visual, child.position);
    container.revalidate();
  }

  /** A user's change of the value bound as "variable". */
  protected void change(Object value) { control.change(bound.get("variable"), value); }

  /** Runs an action of this element. */
  protected void run(String action) { control.invoke(actions.get(action)); }

  /** Runs an action of this element, then its second action. */
  protected void fire(String action) {
    run(action);
    run("_ejs_SecondAction_");
  }

  private Container container() {
    return visual instanceof RootPaneContainer ? ((RootPaneContainer) visual).getContentPane() : (Container) visual;
  }

  private static LayoutManager layout(String value) {
    // Any layout not starting with flow becomes a BorderLayout here, whereas the library also
    // builds grid and box layouts from their names.
    if (!value.startsWith("flow")) return new BorderLayout();
    int[] gaps = pair(value.substring(value.indexOf(',') + 1));
    return new FlowLayout(FlowLayout.CENTER, gaps[0], gaps[1]);
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static int[] pair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
  }

  /** A colour object, or the name of a java.awt.Color constant. */
  protected static Color color(Object value) {
    if (value instanceof Color) return (Color) value;
    try {
      return (Color) Color.class.getField(value.toString()).get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("No colour " + value, e);
    }
  }

  protected static ImageIcon icon(Object path) {
    return new ImageIcon(ControlElement.class.getResource(path.toString()));
  }
}
