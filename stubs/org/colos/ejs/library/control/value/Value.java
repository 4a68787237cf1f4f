// Stand-in for the org.colos.ejs.library class of the same name: one value of a control's variable.
package org.colos.ejs.library.control.value;

public class Value {
  private final Object object;

  public Value(Object object) { this.object = object; }

  public Object getObject() { return object; }
}
