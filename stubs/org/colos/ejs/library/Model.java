// Stand-in for the org.colos.ejs.library class of the same name: what a simulation runs.
package org.colos.ejs.library;

public interface Model {
  void reset();
  void step();
}
