// Stand-in for the org.opensourcephysics class of the same name: a rectangle placed at a point of a plot.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

public class InteractiveParticle implements Drawable {
  public double x, y, sizeX, sizeY;
  public boolean pixelSize, enabled, west;
  public Color color, secondaryColor;

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    int px = panel.xToPix(x), py = panel.yToPix(y);
    int width = pixelSize ? (int) sizeX : Math.abs(panel.xToPix(x + sizeX) - px);
    int height = pixelSize ? (int) sizeY : Math.abs(panel.yToPix(y + sizeY) - py);
    int left = west ? px : px - width / 2, top = py - height / 2;
    g.setColor(color);
    g.fillRect(left, top, width, height);
    g.setColor(secondaryColor);
    g.drawRect(left, top, width, height);
  }
}
