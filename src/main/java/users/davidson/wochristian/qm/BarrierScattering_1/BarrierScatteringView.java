/*
 * Builds the Swing window for a one-dimensional barrier scattering simulation and keeps it in step
 * with the public fields of the BarrierScattering model. The constructor registers the simulation
 * and the model as named targets, resets the model, creates every element on the Swing event
 * thread, and then adds a listener for each model variable. Widgets are tied to model data by
 * control-variable names such as "V0", "E", "x", "real" and "imag". read(String) copies one named
 * variable into the model, and propagateValues pushes every model field back out under the same
 * names. reset restores the fixed display properties and then hands over to the library's own
 * reset.
 */
package users.davidson.wochristian.qm.BarrierScattering_1;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawables.ControlComplexDataset;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display.ComplexDataset;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/**
 * View for the simulation; extends EjsControl, so each widget is an element looked up by its
 * string name, and action strings like "_model._method_for_stepButton_action()" are resolved
 * against the targets added in the constructor.
 */
class BarrierScatteringView extends EjsControl implements View {

  /**
   * Same object passed to the constructor, kept typed so isPlaying, isPaused and translateString
   * can be called without casts.
   */
  private BarrierScatteringSimulation _simulation;
  /**
   * Model whose public fields read(String) writes and propagateValues reads; it is obtained once
   * by casting simulation.getModel().
   */
  private BarrierScattering _model;

// VARIABLE DECLARATION CODE

	public Component wavefunctionFrame;
	/**
	 * These public fields hold the objects returned by createControl through getObject(), cast to
	 * their concrete Swing or drawing types, and stay null until createControl has run.
	 */
	public PlottingPanel2D wavefunctionPlottingPanel;
	public InteractiveParticle barrier;
	public ComplexDataset complexDataset;
	public JPanel controlPanel;
	public JPanel buttonPanel;
	public JButton startStopButton;
	public JButton stepButton;
	public JButton resetTime;
	public JButton resetButton;
	public JCheckBox colorCheckBox;
	public JPanel potentialPanel;
	public JSlider potentialSlider;
	public JTextField potentialField;
	public JLabel potentialLabel;
	public JPanel sliderPanel;
	public JSlider energySlider;
	public JTextField energyField;
	public JLabel energyLabel;

 // CONSTRUCTOR

	public BarrierScatteringView(BarrierScatteringSimulation simulation, String name, Frame frame) {

		// The superclass is given the simulation, the view name and the parent frame before any
		// element exists.
		super(simulation,name,frame);
		_simulation = simulation;
		// The cast throws ClassCastException if the simulation's model is not a BarrierScattering,
		// which stops construction before any widget is made.
		_model = (BarrierScattering) simulation.getModel();
  	// The target names "_simulation" and "_model" must match the prefixes used in every action and
  	// message string in createControl, or those strings cannot be resolved.
  	addTarget("_simulation",_simulation);
  	addTarget("_model",_model);
		// The model is reset before initialize and the first update, so its fields, including the
		// x, real and imag arrays that read copies into, hold their starting values when values
		// first flow between model and view.
		_model.reset();
		initialize();
		// Pushing values into the simulation is switched off while elements are built and is
		// switched back on only after the second update.
		setUpdateSimulation(false);
		try {
				// When the jnlp.codebase system property is absent, getProperty returns null, the
				// URL constructor throws, the exception is ignored and the codebase stays
				// unchanged.
				setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception _ExceptionIgnored) {
		}
		// This first update runs before any element exists.
		update();
		// Swing components must be built on the event dispatch thread: if already on it
		// createControl runs directly, otherwise invokeAndWait blocks this thread until
		// createControl has finished.
		if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        // Any InvocationTargetException or InterruptedException is ignored here, so construction
        // goes on to the menu entries and listeners either way.
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
      } catch (InvocationTargetException | InterruptedException _Ex) { }
    }
		// Menu entries are added only now, after createControl has registered the elements they
		// refer to.
		addElementsMenuEntries();
		// The second update, with every element in place, sends the model's current values to the
		// widgets.
		update();
		setUpdateSimulation(true);
    // One listener per model variable, in the same order as read(String); each passes its own
    // variable name to apply. A model variable added elsewhere needs a matching line here, in
    // read(String) and in propagateValues.
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("centered","apply(\"centered\")");
    addListener("displayMode","apply(\"displayMode\")");
    addListener("n","apply(\"n\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("x","apply(\"x\")");
    addListener("real","apply(\"real\")");
    addListener("imag","apply(\"imag\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("V0","apply(\"V0\")");
    addListener("m","apply(\"m\")");
    addListener("hbar","apply(\"hbar\")");
    addListener("E","apply(\"E\")");
    addListener("k1","apply(\"k1\")");
    addListener("k2","apply(\"k2\")");
    addListener("omega","apply(\"omega\")");
    addListener("barrierColor","apply(\"barrierColor\")");
    addListener("beta","apply(\"beta\")");
    addListener("R","apply(\"R\")");
	}

 // READ METHODS

	public void read() { }
  /**
   * Each name is tested on its own, so exactly the matching field is updated; a name that matches
   * none of the 22 cases changes nothing.
   */
  public void read(String _name) {
    if("ymin".equals(_name)) {
      // Scalars are fetched by type (getDouble, getBoolean, getInt, getObject) to match the
      // declared type of each model field.
      _model.ymin = getDouble("ymin");
    }
    if("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
    }
    if("centered".equals(_name)) {
      _model.centered = getBoolean("centered");
    }
    if("displayMode".equals(_name)) {
      _model.displayMode = getInt("displayMode");
    }
    if("n".equals(_name)) {
      _model.n = getInt("n");
    }
    if("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
    }
    if("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
    }
    if("x".equals(_name)) {
      // The cast throws ClassCastException if the control value for "x" is not a double array.
      double [] _array = (double[]) getValue("x").getObject();
      int _len = _array.length;
      // Only the overlapping prefix is copied and the model array is never reallocated. For
      // example, a 500-element input into a 400-element model array copies indices 0 to 399; a
      // 300-element input overwrites 0 to 299 and leaves 300 to 399 as they were.
      if(_len>_model.x.length) _len = _model.x.length;
      for(int _i=0; _i<_len; _i++) _model.x[_i] = _array[_i];
    }
    if("real".equals(_name)) {
      // Same bounded element-by-element copy as for "x", applied to the real part of the wave
      // function.
      double [] _array = (double[]) getValue("real").getObject();
      int _len = _array.length;
      if(_len>_model.real.length) _len = _model.real.length;
      for(int _i=0; _i<_len; _i++) _model.real[_i] = _array[_i];
    }
    if("imag".equals(_name)) {
      // Same bounded copy for the imaginary part; x, real and imag are copied independently, so
      // they may end up updated by different amounts.
      double [] _array = (double[]) getValue("imag").getObject();
      int _len = _array.length;
      if(_len>_model.imag.length) _len = _model.imag.length;
      for(int _i=0; _i<_len; _i++) _model.imag[_i] = _array[_i];
    }
    if("t".equals(_name)) {
      _model.t = getDouble("t");
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
    }
    if("V0".equals(_name)) {
      _model.V0 = getDouble("V0");
    }
    if("m".equals(_name)) {
      _model.m = getDouble("m");
    }
    if("hbar".equals(_name)) {
      _model.hbar = getDouble("hbar");
    }
    if("E".equals(_name)) {
      _model.E = getDouble("E");
    }
    if("k1".equals(_name)) {
      _model.k1 = getDouble("k1");
    }
    if("k2".equals(_name)) {
      _model.k2 = getDouble("k2");
    }
    if("omega".equals(_name)) {
      _model.omega = getDouble("omega");
    }
    if("barrierColor".equals(_name)) {
      // barrierColor is copied as an untyped Object, and the barrier element's "color" property is
      // bound to this variable.
      _model.barrierColor = getObject("barrierColor");
    }
    if("beta".equals(_name)) {
      _model.beta = getDouble("beta");
    }
    if("R".equals(_name)) {
      _model.R = getDouble("R");
    }
  }

	/**
	 * Copies all model state into the control variables; together with read(String) this forms the
	 * two-way link that keeps widgets and model fields equal.
	 */
	public void propagateValues() {
    // _isPlaying and _isPaused are read from the simulation rather than the model; startStopButton
    // is bound to _isPaused, so its state follows the simulation's run state.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("ymin",_model.ymin);
    setValue("ymax",_model.ymax);
    setValue("centered",_model.centered);
    setValue("displayMode",_model.displayMode);
    setValue("n",_model.n);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    // The x, real and imag arrays are handed over as array references, and complexDataset reads
    // them through its bindings.
    setValue("x",_model.x);
    setValue("real",_model.real);
    setValue("imag",_model.imag);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("V0",_model.V0);
    setValue("m",_model.m);
    setValue("hbar",_model.hbar);
    setValue("E",_model.E);
    setValue("k1",_model.k1);
    setValue("k2",_model.k2);
    setValue("omega",_model.omega);
    setValue("barrierColor",_model.barrierColor);
    setValue("beta",_model.beta);
    setValue("R",_model.R);
	}

// ---------  Methods to create and initialize elements
	private void createControl() {
		// A frame that is never made visible is registered before any other element, sized 100 by
		// 100 with a green background.
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Main window with a border layout: sliderPanel goes north, the plotting panel centre and
		// controlPanel south. Closing it exits and runs _model._onExit(). Title and size are
		// looked up through translateString, which falls back to the quoted default.
		wavefunctionFrame = (Component) addElement(new ControlFrame(),"wavefunctionFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.wavefunctionFrame.title",
				"Barrier Scattering"))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","65,23")
			.setProperty("size",_simulation.translateString("View.wavefunctionFrame.size","629,382")).getObject();
		// Plot whose horizontal range is bound to the xmin and xmax variables while autoscaleY is
		// on. The top-right and bottom-right messages are %-wrapped expressions, so their text
		// comes from calling the two model methods named inside.
		wavefunctionPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"wavefunctionPlottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","wavefunctionFrame")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","xmin")
			.setProperty("maximumX","xmax")
			.setProperty("minimumY","ymin")
			.setProperty("maximumY","ymax")
			.setProperty("title",_simulation.translateString("View.wavefunctionPlottingPanel.title",
				"Wave Function"))
			.setProperty("titleX",_simulation.translateString("View.wavefunctionPlottingPanel.titleX",
				"x"))
			.setProperty("titleY",_simulation.translateString("View.wavefunctionPlottingPanel.titleY",
				"|$\\Psi$|"))
			.setProperty("TRmessage","%_model._method_for_wavefunctionPlottingPanel_TRmessage()%")
			.setProperty("BRmessage","%_model._method_for_wavefunctionPlottingPanel_BRmessage()%").getObject();
		// Barrier drawn as a rectangle in the plot. With pixelSize true, sizex and sizey of 1000
		// are measured in pixels, not plot units. It is anchored at its west edge at x = 0, so it
		// extends to the right of the origin. enabled false keeps it from being dragged, and its
		// colour is bound to barrierColor.
		barrier = (InteractiveParticle) addElement(new ControlParticle(),"barrier")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","wavefunctionPlottingPanel")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizex","1000")
			.setProperty("sizey","1000")
			.setProperty("pixelSize","true")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","WEST")
			.setProperty("secondaryColor","PINK")
			.setProperty("color","barrierColor").getObject();
		// Complex curve bound to the model's x, real and imag arrays. It follows the "centered"
		// flag, and its drawing style is switched through the displayMode integer.
		complexDataset = (ComplexDataset) addElement(new ControlComplexDataset(),"complexDataset")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","wavefunctionPlottingPanel")
			.setProperty("x","x")
			.setProperty("real","real")
			.setProperty("imag","imag")
			.setProperty("centered","centered")
			.setProperty("markershape","displayMode").getObject();
		// Bottom strip, also in border layout: buttonPanel west, potentialPanel centre and
		// colorCheckBox east.
		controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","wavefunctionFrame")
			.setProperty("layout","border")
			.setProperty("borderType","LOWERED_ETCHED").getObject();
		// The "flow:center,0,0" layout packs the four buttons side by side with no gaps.
		buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","controlPanel")
			.setProperty("layout","flow:center,0,0")
			.setProperty("borderType","LOWERED_ETCHED").getObject();
		// Two-state button bound to _isPaused, so which action and image are live depends on that
		// flag. actionOn and actionOff call separate model methods, and each state shows only an
		// image because its text defaults to empty.
		startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","buttonPanel")
			.setProperty("variable","_isPaused")
			.setProperty("textOn",_simulation.translateString("View.startStopButton.textOn",
				""))
			.setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn",
				"/org/opensourcephysics/resources/controls/images/play.gif"))
			.setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
			.setProperty("textOff",_simulation.translateString("View.startStopButton.textOff",
				""))
			.setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff",
				"/org/opensourcephysics/resources/controls/images/pause.gif"))
			.setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
		// Step, reset-time and reset buttons each call one model method and show an image path
		// that translateString may replace.
		stepButton = (JButton) addElement(new ControlButton(),"stepButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonPanel")
			.setProperty("image",_simulation.translateString("View.stepButton.image",
				"/org/opensourcephysics/resources/controls/images/step.gif"))
			.setProperty("action","_model._method_for_stepButton_action()").getObject();
		resetTime = (JButton) addElement(new ControlButton(),"resetTime")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonPanel")
			.setProperty("image",_simulation.translateString("View.resetTime.image",
				"/org/opensourcephysics/resources/controls/images/reset1.gif"))
			.setProperty("action","_model._method_for_resetTime_action()")
			.setProperty("tooltip",_simulation.translateString("View.resetTime.tooltip",
				"Reset time.")).getObject();
		resetButton = (JButton) addElement(new ControlButton(),"resetButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonPanel")
			.setProperty("image",_simulation.translateString("View.resetButton.image",
				"/org/opensourcephysics/resources/controls/images/reset.gif"))
			.setProperty("action","_model._method_for_resetButton_action()").getObject();
		// Starts selected; checking and unchecking call two different model methods, actionon and
		// actionoff.
		colorCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"colorCheckBox")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","controlPanel")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.colorCheckBox.text",
				"phase as color  "))
			.setProperty("actionon","_model._method_for_colorCheckBox_actionon()")
			.setProperty("actionoff","_model._method_for_colorCheckBox_actionoff()").getObject();
		potentialPanel = (JPanel) addElement(new ControlPanel(),"potentialPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","controlPanel")
			.setProperty("layout","border")
			.setProperty("borderType","LOWERED_ETCHED").getObject();
		// Slider bound to V0 over -10 to 10. potentialField below is bound to the same variable,
		// so a change in either shows up in the other on the next update. Dragging also calls the
		// model's drag method.
		potentialSlider = (JSlider) addElement(new ControlSlider(),"potentialSlider")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","potentialPanel")
			.setProperty("variable","V0")
			.setProperty("minimum","-10")
			.setProperty("maximum","10")
			.setProperty("dragaction","_model._method_for_potentialSlider_dragaction()")
			.setProperty("tooltip",_simulation.translateString("View.potentialSlider.tooltip",
				"energy eigenvalue")).getObject();
		// Numeric field for V0 shown with format "0.000", e.g. 2.5 shows as 2.500. Its action runs
		// when a value is entered.
		potentialField = (JTextField) addElement(new ControlParsedNumberField(),"potentialField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","potentialPanel")
			.setProperty("variable","V0")
			.setProperty("format",_simulation.translateString("View.potentialField.format",
				"0.000"))
			.setProperty("action","_model._method_for_potentialField_action()")
			.setProperty("size",_simulation.translateString("View.potentialField.size",
				"55,24"))
			.setProperty("tooltip",_simulation.translateString("View.potentialField.tooltip",
				"energy eigenvalue")).getObject();
		potentialLabel = (JLabel) addElement(new ControlLabel(),"potentialLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","potentialPanel")
			.setProperty("text",_simulation.translateString("View.potentialLabel.text",
				"  Vo = "))
			.setProperty("tooltip",_simulation.translateString("View.potentialLabel.tooltip",
				"energy eigenvalue")).getObject();
		// Top strip holding the energy label, slider and field, laid out west, centre and east.
		sliderPanel = (JPanel) addElement(new ControlPanel(),"sliderPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","wavefunctionFrame")
			.setProperty("layout","border")
			.setProperty("borderType","LOWERED_ETCHED").getObject();
		// Slider bound to E whose minimum is 0.001 rather than 0, so the slider never sets E to
		// zero or a negative value.
		energySlider = (JSlider) addElement(new ControlSlider(),"energySlider")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","sliderPanel")
			.setProperty("variable","E")
			.setProperty("minimum","0.001")
			.setProperty("maximum","10")
			.setProperty("dragaction","_model._method_for_energySlider_dragaction()")
			.setProperty("tooltip",_simulation.translateString("View.energySlider.tooltip",
				"energy eigenvalue")).getObject();
		// Numeric field for E with the same "0.000" format; it is set slightly narrower than
		// potentialField (50 versus 55 pixels).
		energyField = (JTextField) addElement(new ControlParsedNumberField(),"energyField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","sliderPanel")
			.setProperty("variable","E")
			.setProperty("format",_simulation.translateString("View.energyField.format",
				"0.000"))
			.setProperty("action","_model._method_for_energyField_action()")
			.setProperty("size",_simulation.translateString("View.energyField.size",
				"50,24"))
			.setProperty("tooltip",_simulation.translateString("View.energyField.tooltip",
				"energy eigenvalue")).getObject();
		energyLabel = (JLabel) addElement(new ControlLabel(),"energyLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","sliderPanel")
			.setProperty("text",_simulation.translateString("View.energyLabel.text",
				"E ="))
			.setProperty("tooltip",_simulation.translateString("View.energyLabel.tooltip",
				"energy eigenvalue")).getObject();
	}

	/**
	 * Restores only the constant display properties such as titles, images, tooltips, ranges,
	 * formats and borders; variable bindings, parents and actions set in createControl are not
	 * touched here.
	 */
	public void reset() {
		getElement("wavefunctionFrame")
			.setProperty("title",_simulation.translateString("View.wavefunctionFrame.title",
				"Barrier Scattering"))
			.setProperty("visible","true");
		getElement("wavefunctionPlottingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("title",_simulation.translateString("View.wavefunctionPlottingPanel.title",
				"Wave Function"))
			.setProperty("titleY",_simulation.translateString("View.wavefunctionPlottingPanel.titleY",
				"|$\\Psi$|"));
		// The barrier's geometry and style are reapplied, but its colour binding to barrierColor
		// is left as createControl set it.
		getElement("barrier")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizex","1000")
			.setProperty("sizey","1000")
			.setProperty("pixelSize","true")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","WEST")
			.setProperty("secondaryColor","PINK");
		getElement("complexDataset");
		getElement("controlPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("buttonPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("startStopButton")
			.setProperty("textOn",_simulation.translateString("View.startStopButton.textOn",
				""))
			.setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn",
				"/org/opensourcephysics/resources/controls/images/play.gif"))
			.setProperty("textOff",_simulation.translateString("View.startStopButton.textOff",
				""))
			.setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff",
				"/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement("stepButton")
			.setProperty("image",_simulation.translateString("View.stepButton.image",
				"/org/opensourcephysics/resources/controls/images/step.gif"));
		getElement("resetTime")
			.setProperty("image",_simulation.translateString("View.resetTime.image",
				"/org/opensourcephysics/resources/controls/images/reset1.gif"))
			.setProperty("tooltip",_simulation.translateString("View.resetTime.tooltip",
				"Reset time."));
		getElement("resetButton")
			.setProperty("image",_simulation.translateString("View.resetButton.image",
				"/org/opensourcephysics/resources/controls/images/reset.gif"));
		// The checkbox is set back to selected, matching its initial state in createControl.
		getElement("colorCheckBox")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.colorCheckBox.text",
				"phase as color  "));
		getElement("potentialPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		// Slider ranges go back to -10 to 10 for V0 and 0.001 to 10 for E; the values themselves
		// come from the model through the bound variables.
		getElement("potentialSlider")
			.setProperty("minimum","-10")
			.setProperty("maximum","10")
			.setProperty("tooltip",_simulation.translateString("View.potentialSlider.tooltip",
				"energy eigenvalue"));
		getElement("potentialField")
			.setProperty("format",_simulation.translateString("View.potentialField.format",
				"0.000"))
			.setProperty("size",_simulation.translateString("View.potentialField.size",
				"55,24"))
			.setProperty("tooltip",_simulation.translateString("View.potentialField.tooltip",
				"energy eigenvalue"));
		getElement("potentialLabel")
			.setProperty("text",_simulation.translateString("View.potentialLabel.text",
				"  Vo = "))
			.setProperty("tooltip",_simulation.translateString("View.potentialLabel.tooltip",
				"energy eigenvalue"));
		getElement("sliderPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("energySlider")
			.setProperty("minimum","0.001")
			.setProperty("maximum","10")
			.setProperty("tooltip",_simulation.translateString("View.energySlider.tooltip",
				"energy eigenvalue"));
		getElement("energyField")
			.setProperty("format",_simulation.translateString("View.energyField.format",
				"0.000"))
			.setProperty("size",_simulation.translateString("View.energyField.size",
				"50,24"))
			.setProperty("tooltip",_simulation.translateString("View.energyField.tooltip",
				"energy eigenvalue"));
		getElement("energyLabel")
			.setProperty("text",_simulation.translateString("View.energyLabel.text",
				"E ="))
			.setProperty("tooltip",_simulation.translateString("View.energyLabel.tooltip",
				"energy eigenvalue"));
		// The library reset runs last, after every element's fixed properties have been restored.
		super.reset();
	}

}
