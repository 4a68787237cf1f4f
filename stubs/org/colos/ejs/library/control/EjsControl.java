// Stand-in for the org.colos.ejs.library class of the same name: the variables, elements and actions of a view.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.control.value.Value;

public abstract class EjsControl {
  private final Object target;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Object target, String name, Frame frame) { this.target = target; }

  public abstract void read(String variable);
  public abstract void propagateValues();

  public void setValue(String variable, Object value) { values.put(variable, value); }
  public Value getValue(String variable) { return new Value(values.get(variable)); }
  public Object getObject(String variable) { return values.get(variable); }
  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }
  public int getInt(String variable) { return ((Number) values.get(variable)).intValue(); }
  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }
  boolean holds(String variable) { return values.containsKey(variable); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }
  public void addTarget(String name, Object object) { targets.put(name, object); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
  }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void initialize() { } // the stand-in has nothing to prepare before the elements exist
  public void setUserCodebase(URL codebase) { } // the stand-in loads its images from the class path
  public void addElementsMenuEntries() { } // the stand-in's elements have no menus

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void reset() { update(); }

  /** A user's change of a bound variable: stored, then told to the variable's listeners. */
  void change(String variable, Object value) {
    values.put(variable, value);
    if (updateSimulation) for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
  }

  /** Runs "[target.]method()" or "method(\"arg\")" and returns what the method returns. */
  Object invoke(String action) {
    if (action == null) return null;
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object on = dot < 0 ? target : targets.get(action.substring(0, dot));
    String name = action.substring(dot + 1, open);
    String arg = action.substring(open + 1, action.lastIndexOf(')')).trim().replace("\"", "");
    Object[] args = arg.isEmpty() ? new Object[0] : new Object[] { arg };
    for (Method method : on.getClass().getMethods()) {
      if (!method.getName().equals(name) || method.getParameterCount() != args.length) continue;
      try {
        return method.invoke(on, args);
      } catch (InvocationTargetException e) {
        throw new IllegalStateException(action, e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(action, e);
      }
    }
    throw new IllegalArgumentException("No method for " + action);
  }
}
