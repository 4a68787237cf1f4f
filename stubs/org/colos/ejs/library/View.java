// Stand-in for the org.colos.ejs.library class of the same name: the window of a simulation.
package org.colos.ejs.library;

public interface View {
  void update();
  void reset();
  void read(String variable);
}
