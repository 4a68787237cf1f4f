// Stand-in for the org.opensourcephysics class of the same name: a complex function of x, drawn as |psi| with its phase.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

public class ComplexDataset implements Drawable {
  public static final int AMP_CURVE = 0, PHASE_CURVE = 1;
  public double[] x = {}, re = {}, im = {};
  public boolean centered;
  public int markerShape = AMP_CURVE;

  /** The largest |psi|, the top of the y extent. */
  public double yMax() {
    double max = 0;
    for (int i = 0; i < size(); i++) max = Math.max(max, Math.hypot(re[i], im[i]));
    return max;
  }

  public double yMin() { return centered ? -yMax() : 0; }

  private int size() { return Math.min(x.length, Math.min(re.length, im.length)); }

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    for (int i = 0; i + 1 < size(); i++) {
      int x0 = panel.xToPix(x[i]), x1 = panel.xToPix(x[i + 1]);
      double top0 = Math.hypot(re[i], im[i]), top1 = Math.hypot(re[i + 1], im[i + 1]);
      double bottom0 = centered ? -top0 : 0, bottom1 = centered ? -top1 : 0;
      // Only two styles here: any markerShape but PHASE_CURVE draws the amplitude outline, while
      // the library's ComplexDataset also has real-and-imaginary and other phase styles.
      if (markerShape == PHASE_CURVE) {
        g.setColor(Color.getHSBColor((float) (Math.atan2(im[i], re[i]) / (2 * Math.PI)), 1, 1));
        g.fillPolygon(new int[] { x0, x1, x1, x0 }, new int[] { panel.yToPix(bottom0), panel.yToPix(bottom1),
            panel.yToPix(top1), panel.yToPix(top0) }, 4);
      } else {
        g.setColor(Color.BLACK);
        g.drawLine(x0, panel.yToPix(top0), x1, panel.yToPix(top1));
        if (centered) g.drawLine(x0, panel.yToPix(bottom0), x1, panel.yToPix(bottom1));
      }
    }
  }
}
