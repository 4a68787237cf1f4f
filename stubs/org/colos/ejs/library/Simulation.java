// Stand-in for the org.colos.ejs.library class of the same name: runs a model and keeps its view in step.
package org.colos.ejs.library;

import javax.swing.Timer;

public class Simulation {
  private static final int DELAY = 50; // milliseconds between two steps while playing
  private final Model model;
  private final Timer timer = new Timer(DELAY, e -> step());
  private View view;

  public Simulation(Model model) { this.model = model; }

  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public Model getModel() { return model; }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void step() {
    model.step();
    update();
  }

  public void reset() {
    pause();
    model.reset();
    view.reset();
  }

  public void update() { view.update(); }
  public void updateAfterModelAction() { update(); }
  public void apply(String variable) { view.read(variable); }

  /** The stand-in carries no translations: the text given is the text shown. */
  public String translateString(String key, String text) { return text; }
}
