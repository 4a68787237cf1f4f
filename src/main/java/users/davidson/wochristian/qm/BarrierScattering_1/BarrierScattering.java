/*
 * Computes the wave of a plane wave meeting a potential step on a 401-point grid from x = -10 to
 * 10, keeping the real and imaginary parts in public arrays that the view reads. reset builds the
 * grid and default parameters and must run before computeWave, which indexes x. step advances t by
 * dt and recomputes. The handlers either drive the simulation or recompute the wave, R and
 * barrierColor from the current E and V0.
 */
package users.davidson.wochristian.qm.BarrierScattering_1;

import java.awt.Color;
import java.text.DecimalFormat;

import org.colos.ejs.library.Model;
import org.opensourcephysics.display.ComplexDataset;

/**
 * A plane wave of energy E meets a potential step of height V0 at x = 0: it is partly reflected,
 * and beyond the step it travels on (E >= V0) or decays (E < V0).
 */
public class BarrierScattering implements Model {

  public BarrierScatteringSimulation _simulation;

  public double ymin, ymax;
  public boolean centered;
  public int displayMode, n;
  public double xmin, xmax;
  public double[] x, real, imag;
  public double t, dt, V0, m, hbar, E, k1, k2, omega;
  public Object barrierColor;
  public double beta, R;

  public static void main(String[] args) {
    new BarrierScattering();
  }

  public BarrierScattering() {
    _simulation = new BarrierScatteringSimulation(this);
  }

  public void reset() {
    xmin = -10;
    xmax = 10;
    n = 401;
    x = new double[n];
    real = new double[n];
    imag = new double[n];
    // With these values x[i] = -10 + 0.05 i, so x[200] is exactly 0, the first point on the step
    // side.
    for (int i = 0; i < n; i++) x[i] = xmin + (xmax - xmin) * i / (n - 1);
    ymin = 0;
    ymax = 2;
    centered = false;
    displayMode = ComplexDataset.PHASE_CURVE;
    t = 0;
    dt = 0.1;
    m = 1;
    hbar = 1;
    E = 3;
    V0 = 2;
    computeWave();
  }

  public void step() {
    t += dt;
    computeWave();
  }

  /**
   * psi = (e^{i k1 x} + r e^{-i k1 x}) e^{-i omega t} for x < 0 and tau e^{(i k2 - beta) x} e^{-i omega t}
   * for x >= 0, where tau = 1 + r keeps psi continuous and r keeps its slope continuous at x = 0.
   */
  public void computeWave() {
    // With the defaults, E = 3 and V0 = 2 give k1 = √6 ≈ 2.449, k2 = √2 ≈ 1.414, r ≈ 0.268 and R ≈
    // 0.0718.
    k1 = Math.sqrt(2 * m * E) / hbar;
    omega = E / hbar;
    double rRe, rIm;
    // E equal to V0 takes this branch with k2 = 0, so r = 1 and R = 1.
    if (E >= V0) {
      k2 = Math.sqrt(2 * m * (E - V0)) / hbar;
      beta = 0;
      rRe = (k1 - k2) / (k1 + k2);
      rIm = 0;
      R = rRe * rRe;
    } else {
      k2 = 0;
      beta = Math.sqrt(2 * m * (V0 - E)) / hbar;
      // (k1 - i beta) / (k1 + i beta)
      double norm = k1 * k1 + beta * beta;
      // This is (k1 - iβ)² / (k1² + β²). Its modulus is 1, which is why R is set to 1 below.
      rRe = (k1 * k1 - beta * beta) / norm;
      rIm = -2 * k1 * beta / norm;
      R = 1;
    }
    // The negated sine makes (cos, sin) the factor e^{-iωt}, which multiplies the spatial part
    // below.
    double cos = Math.cos(omega * t), sin = -Math.sin(omega * t);
    for (int i = 0; i < x.length; i++) {
      double re, im;
      if (x[i] < 0) {
        double c = Math.cos(k1 * x[i]), s = Math.sin(k1 * x[i]);
        // This is e^{ik1x} plus r·e^{-ik1x}, with r = rRe + i·rIm, written out in real and
        // imaginary parts.
        re = c + rRe * c + rIm * s;
        im = s + rIm * c - rRe * s;
      } else {
        double decay = Math.exp(-beta * x[i]), c = decay * Math.cos(k2 * x[i]), s = decay * Math.sin(k2 * x[i]);
        // This is (1 + r) times the damped e^{ik2x}, with β = 0 above the step.
        re = (1 + rRe) * c - rIm * s;
        im = (1 + rRe) * s + rIm * c;
      }
      // This multiplies by e^{-iωt}. Only the phase changes with t, so |psi| stays the same
      // between steps.
      real[i] = re * cos - im * sin;
      imag[i] = re * sin + im * cos;
    }
    // |V0| is capped at 10: V0 = 0 gives white, |V0| ≥ 10 gives 0. The default V0 = 2 gives
    // 255·0.8 = 204, so Color(255, 204, 204). A negative V0 gets the blue tint instead.
    int fade = (int) Math.round(255 * (1 - Math.min(Math.abs(V0), 10) / 10));
    barrierColor = V0 >= 0 ? new Color(255, fade, fade) : new Color(fade, fade, 255);
  }

  public void _method_for_startStopButton_actionOn() {
    _simulation.play();
  }

  public void _method_for_startStopButton_actionOff() {
    _simulation.pause();
  }

  public void _method_for_stepButton_action() {
    _simulation.step();
  }

  /**
   * Only t is reset; E, V0 and the run state stay as they are.
   */
  public void _method_for_resetTime_action() {
    t = 0;
    computeWave();
  }

  public void _method_for_resetButton_action() {
    _simulation.reset();
  }

  /**
   * Only the drawing mode changes; the wave arrays are untouched.
   */
  public void _method_for_colorCheckBox_actionon() {
    displayMode = ComplexDataset.PHASE_CURVE;
  }

  public void _method_for_colorCheckBox_actionoff() {
    displayMode = ComplexDataset.AMP_CURVE;
  }

  /**
   * These four handlers only recompute, so the new E or V0 must already be in the fields when they
   * run.
   */
  public void _method_for_potentialSlider_dragaction() {
    computeWave();
  }

  public void _method_for_potentialField_action() {
    computeWave();
  }

  public void _method_for_energySlider_dragaction() {
    computeWave();
  }

  public void _method_for_energyField_action() {
    computeWave();
  }

  public String _method_for_wavefunctionPlottingPanel_TRmessage() {
    return "t = " + new DecimalFormat("0.00").format(t);
  }

  public String _method_for_wavefunctionPlottingPanel_BRmessage() {
    return "R = " + new DecimalFormat("0.000").format(R);
  }

  public void _onExit() {
    _simulation.pause();
  }

}
