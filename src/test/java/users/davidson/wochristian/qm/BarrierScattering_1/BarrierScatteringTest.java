/*
 * Drives the simulation through the controls of its Swing view and checks the model fields each
 * control changes. Every test builds a fresh model, which builds its view, and afterwards pauses
 * the run and disposes the window. UI actions go through onEdt, so listeners and model updates
 * have finished before the assertions read fields. The last test checks the physics: R against its
 * formula, and psi and its slope continuous at x = 0 by finite differences.
 */
package users.davidson.wochristian.qm.BarrierScattering_1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.ComplexDataset;

public class BarrierScatteringTest {
  private BarrierScattering model;
  private BarrierScatteringView view;

  @Before
  public void start() {
    model = new BarrierScattering();
    view = (BarrierScatteringView) model._simulation.getView();
  }

  @After
  public void close() throws Exception {
    onEdt(() -> {
      model._simulation.pause();
      ((JFrame) view.wavefunctionFrame).dispose();
    });
  }

  /**
   * invokeAndWait blocks until the action and everything it triggers synchronously have run on the
   * event thread.
   */
  private static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  /**
   * postActionEvent fires the field's listeners as pressing Enter would.
   */
  private static void enter(JTextField field, String text) throws Exception {
    onEdt(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  @Test
  public void startShowsTheInitialWave() {
    JFrame frame = (JFrame) view.wavefunctionFrame;
    assertTrue(frame.isShowing());
    assertEquals("Barrier Scattering", frame.getTitle());
    assertEquals(401, model.real.length);
    // E = 3, V0 = 2: r = (√6 - √2)/(√6 + √2) ≈ 0.268, and r² ≈ 0.0718.
    assertEquals(0.0718, model.R, 1e-4);
    assertEquals("t = 0.00", view.wavefunctionPlottingPanel.trMessage);
    assertEquals("R = 0.072", view.wavefunctionPlottingPanel.brMessage);
  }

  @Test
  public void energyFieldSetsEAndIgnoresWhatIsNoNumber() throws Exception {
    int knob = view.energySlider.getValue();
    // E = 5 gives r = (√10 - √6)/(√10 + √6) ≈ 0.127 and R ≈ 0.016, so R falls below 0.07.
    enter(view.energyField, "5");
    assertEquals(5, model.E, 0);
    assertNotEquals(knob, view.energySlider.getValue());
    assertTrue(model.R < 0.07);
    // Text that does not parse must leave E unchanged and restore the field to the last value in
    // the field's format.
    enter(view.energyField, "abc");
    assertEquals(5, model.E, 0);
    assertEquals("5.000", view.energyField.getText());
  }

  @Test
  public void potentialSliderAboveEReflectsEverything() throws Exception {
    Object color = model.barrierColor;
    // V0 = 8 is above E = 3, so β = √10 > 0 and R is exactly 1. The barrier fade drops from 204 to
    // 51, so the colour changes.
    onEdt(() -> view.potentialSlider.setValue(900));
    assertEquals(8, model.V0, 1e-9);
    assertEquals(1, model.R, 0);
    assertTrue(model.beta > 0);
    assertEquals("8.000", view.potentialField.getText());
    assertNotEquals(color, model.barrierColor);
  }

  @Test
  public void playRunsTimeAndPauseStopsIt() throws Exception {
    onEdt(view.startStopButton::doClick);
    // The test thread sleeps outside the event thread, so the timer's steps can run meanwhile.
    Thread.sleep(300);
    onEdt(view.startStopButton::doClick);
    double t = model.t;
    assertTrue(t > 0);
    // An unchanged t after a further wait shows the steps really stopped.
    Thread.sleep(200);
    assertEquals(t, model.t, 0);
  }

  @Test
  public void stepAdvancesTimeByDt() throws Exception {
    double[] real = model.real.clone();
    onEdt(view.stepButton::doClick);
    // From t = 0, one step must leave t exactly at dt.
    assertEquals(model.dt, model.t, 1e-12);
    assertFalse(java.util.Arrays.equals(real, model.real));
  }

  @Test
  public void resetTimeBringsBackTheWaveAtZero() throws Exception {
    double[] real = model.real.clone(), imag = model.imag.clone();
    // Two steps then resetTime in one event-thread task: the arrays must equal those at t = 0,
    // since E and V0 did not change.
    onEdt(() -> {
      view.stepButton.doClick();
      view.stepButton.doClick();
      view.resetTime.doClick();
    });
    assertEquals(0, model.t, 0);
    assertArrayEquals(real, model.real, 1e-12);
    assertArrayEquals(imag, model.imag, 1e-12);
  }

  @Test
  public void resetRestoresTheStartAndPauses() throws Exception {
    // Changes E, V0, the display mode and the run state before reset, so each restored default is
    // actually tested.
    enter(view.energyField, "7");
    enter(view.potentialField, "-3");
    onEdt(() -> {
      view.colorCheckBox.doClick();
      view.startStopButton.doClick();
      view.resetButton.doClick();
    });
    assertEquals(3, model.E, 0);
    assertEquals(2, model.V0, 0);
    assertEquals(0, model.t, 0);
    assertTrue(view.colorCheckBox.isSelected());
    assertEquals(ComplexDataset.PHASE_CURVE, model.displayMode);
    assertTrue(model._simulation.isPaused());
    assertEquals("3.000", view.energyField.getText());
  }

  @Test
  public void colorCheckBoxSwitchesBetweenPhaseAndAmplitude() throws Exception {
    onEdt(view.colorCheckBox::doClick);
    assertEquals(ComplexDataset.AMP_CURVE, model.displayMode);
    assertEquals(ComplexDataset.AMP_CURVE, view.complexDataset.markerShape);
    onEdt(view.colorCheckBox::doClick);
    assertEquals(ComplexDataset.PHASE_CURVE, model.displayMode);
  }

  /** Above the step, under it and over a well: psi and its slope are continuous at x = 0 (index 200). */
  @Test
  public void waveIsSmoothAtTheStepAndRMatchesItsFormula() throws Exception {
    // Each pair is {E, V0}: above the step, under it (V0 = 2), and over a well (V0 = -1, where R =
    // ((1 - √3)/(1 + √3))² ≈ 0.0718).
    for (double[] energies : new double[][] { { 0.5, 0.2 }, { 0.5, 2 }, { 0.5, -1 } }) {
      double e = energies[0], v0 = energies[1];
      onEdt(() -> {
        model.E = e;
        model.V0 = v0;
        // Writes E and V0 directly and runs the field handler, bypassing the text field and its
        // parsing.
        model._method_for_energyField_action();
      });
      // For V0 = 2, k2 is NaN, but the expected R below uses k2 only when e > v0.
      double k1 = Math.sqrt(2 * e), k2 = Math.sqrt(2 * (e - v0));
      assertEquals(e > v0 ? Math.pow((k1 - k2) / (k1 + k2), 2) : 1, model.R, 1e-12);
      // h = 0.05 on the default grid.
      double h = model.x[1] - model.x[0];
      assertEquals(0, model.x[200], 0);
      for (double[] psi : new double[][] { model.real, model.imag }) {
        // A quadratic through the three left points, extrapolated one step, must meet psi at x =
        // 0: this is continuity.
        assertEquals(3 * psi[199] - 3 * psi[198] + psi[197], psi[200], 1e-3);
        // The left side is the derivative at x = 0 of the quadratic through points -h, -2h and
        // -3h. The right side is the second-order one-sided difference at 0. Matching them checks
        // the slope.
        assertEquals((2.5 * psi[199] - 4 * psi[198] + 1.5 * psi[197]) / h,
            (-3 * psi[200] + 4 * psi[201] - psi[202]) / (2 * h), 0.03);
      }
    }
  }
}
