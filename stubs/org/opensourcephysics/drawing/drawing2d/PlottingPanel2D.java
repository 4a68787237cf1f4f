// Stand-in for the org.opensourcephysics class of the same name: a panel that plots its drawables on x and y axes.
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.display.ComplexDataset;
import org.opensourcephysics.display.Drawable;

public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 45, RIGHT = 15, TOP = 25, BOTTOM = 35;
  private static final DecimalFormat RANGE = new DecimalFormat("0.##");
  public double minimumX, maximumX = 1, minimumY, maximumY = 1;
  public boolean autoscaleY;
  public String title = "", titleX = "", titleY = "", trMessage = "", brMessage = "";
  private final List<Drawable> drawables = new ArrayList<>();
  private double bottomY, topY; // the y range of the painting under way

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
    repaint();
  }

  public int xToPix(double x) {
    return LEFT + (int) Math.round((x - minimumX) / (maximumX - minimumX) * (getWidth() - LEFT - RIGHT));
  }

  public int yToPix(double y) {
    return getHeight() - BOTTOM - (int) Math.round((y - bottomY) / (topY - bottomY) * (getHeight() - TOP - BOTTOM));
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    bottomY = minimumY;
    topY = maximumY;
    for (Drawable drawable : drawables) {
      // Autoscaling here only widens the set y range, and only for ComplexDataset drawables, while
      // the library fits the range to its measurable drawables.
      if (!autoscaleY || !(drawable instanceof ComplexDataset)) continue;
      bottomY = Math.min(bottomY, ((ComplexDataset) drawable).yMin());
      topY = Math.max(topY, ((ComplexDataset) drawable).yMax());
    }
    int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM, right = LEFT + width;
    g.setColor(Color.WHITE);
    g.fillRect(LEFT, TOP, width, height);
    Graphics2D plot = (Graphics2D) g.create();
    plot.clipRect(LEFT, TOP, width, height);
    for (Drawable drawable : drawables) drawable.draw(this, plot);
    plot.dispose();
    g.setColor(Color.BLACK);
    g.drawRect(LEFT, TOP, width, height);
    FontMetrics metrics = g.getFontMetrics();
    int ascent = metrics.getAscent();
    // Only the axis ends are labelled here, with no ticks, unlike the library's plotting panels.
    g.drawString(RANGE.format(minimumX), LEFT, TOP + height + ascent);
    g.drawString(RANGE.format(maximumX), right - metrics.stringWidth(RANGE.format(maximumX)), TOP + height + ascent);
    g.drawString(RANGE.format(topY), LEFT - 3 - metrics.stringWidth(RANGE.format(topY)), TOP + ascent);
    g.drawString(RANGE.format(bottomY), LEFT - 3 - metrics.stringWidth(RANGE.format(bottomY)), TOP + height);
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, TOP - 6);
    g.drawString(titleX, (getWidth() - metrics.stringWidth(titleX)) / 2, getHeight() - 4);
    // Only $\Psi$ becomes a Greek letter here, while the library parses other TeX-like markup too.
    g.drawString(titleY.replace("$\\Psi$", "\u03A8"), 4, TOP + height / 2);
    message(g, trMessage, right, TOP + 4);
    message(g, brMessage, right, TOP + height - 4 - metrics.getHeight());
  }

  /** A message on a white box whose top right corner is at (right, top). */
  private static void message(Graphics2D g, String text, int right, int top) {
    FontMetrics metrics = g.getFontMetrics();
    int left = right - 4 - metrics.stringWidth(text) - 4;
    g.setColor(Color.WHITE);
    g.fillRect(left, top, metrics.stringWidth(text) + 4, metrics.getHeight());
    g.setColor(Color.BLACK);
    g.drawString(text, left + 2, top + metrics.getAscent());
  }
}
