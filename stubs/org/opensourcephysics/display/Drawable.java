// Stand-in for the org.opensourcephysics class of the same name: what a plotting panel draws.
package org.opensourcephysics.display;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

public interface Drawable {
  /**
   * Open Source Physics declares this method as draw(DrawingPanel, Graphics), not as
   * draw(PlottingPanel2D, Graphics2D).
   */
  void draw(PlottingPanel2D panel, Graphics2D g);
}
