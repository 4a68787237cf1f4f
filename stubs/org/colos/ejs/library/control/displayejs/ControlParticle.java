// Stand-in for the org.colos.ejs.library class of the same name: a particle (InteractiveParticle) drawn in a plotting panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
  public ControlParticle() { super(new InteractiveParticle()); }

  @Override
  protected void set(String property, Object value) {
    InteractiveParticle particle = (InteractiveParticle) getObject();
    switch (property) {
      case "x" -> particle.x = number(value);
      case "y" -> particle.y = number(value);
      case "sizex" -> particle.sizeX = number(value);
      case "sizey" -> particle.sizeY = number(value);
      case "pixelSize" -> particle.pixelSize = bool(value);
      case "enabled" -> particle.enabled = bool(value);
      case "elementposition" -> particle.west = "WEST".equals(value);
      case "color" -> particle.color = color(value);
      case "secondaryColor" -> particle.secondaryColor = color(value);
      default -> { } // style: the stand-in draws the one style the view sets, RECTANGLE
    }
  }
}
