/*
 * Ties the model to a BarrierScatteringView that is built once in the constructor and shown by the
 * simulation.
 */
package users.davidson.wochristian.qm.BarrierScattering_1;

import org.colos.ejs.library.Simulation;

public class BarrierScatteringSimulation extends Simulation {

  public BarrierScatteringSimulation(BarrierScattering model) {
    super(model);
    setView(new BarrierScatteringView(this, "View", null));
  }

}
