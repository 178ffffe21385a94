/*
 * Epoxy model for one multi-line text input row, which it pushes onto a CustomTextField built in
 * code. Setters store values in public fields and mark bits in setAttributeFlags. equals and
 * hashCode let Epoxy decide whether a row changed. bind copies the state to the view, either in
 * full or, given the previous model, only the attributes that differ. A style is applied only when
 * it differs from the one tagged on the view, and handlePreBind checks a new style on a background
 * thread; unbind clears the callbacks the view held.
 */
package app.forms.input;

import android.os.AsyncTask;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Objects;

public class TextAreaModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, TextAreaModelBuilder {
  /**
   * Built once from CustomTextField's style resource. Each new model starts with it, and
   * TextAreaModelStyleApplier compares model styles against it.
   */
  public static final com.airbnb.paris.styles.Style defaultStyle;

  static {
    // applyDefaultStyle adds the CustomTextField style resource before build, so defaultStyle
    // holds exactly that resource.
    TextAreaStyle.TextAreaStyleBuilder builder = new TextAreaStyle.TextAreaStyleBuilder();
    builder.applyDefaultStyle();
    defaultStyle = builder.build();
  }

  /**
   * Full bind, used when there is no previous model of this type. The saved-style tag records the
   * last style applied to this view, so a recycled view that already carries an equal style skips
   * the reapply. String attributes are resolved against the view's context here, so resource-id
   * values get the strings of the current configuration.
   */
  public void bind(CustomTextField view) {
    Object tag = view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style);
    if (!Objects.equals(this.style, tag)) {
      new TextAreaStyle(view).apply(this.style);
      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
    }
    view.setDisabled(this.disabled);
    // Bit 1 means inputListener was set, and it wins. Otherwise inputCallback is passed; on a
    // fresh model that is null, which clears the view's listener.
    if (setAttributeFlags.get(1)) {
      view.setInputListener((ElementBinder<CustomTextField, CharSequence>) this.inputListener);
    } else if (setAttributeFlags.get(4)) {
      view.setInputListener((kotlin.jvm.functions.Function2<? super CustomTextField, ? super CharSequence, kotlin.Unit>) this.inputCallback);
    } else {
      view.setInputListener((kotlin.jvm.functions.Function2<? super CustomTextField, ? super CharSequence, kotlin.Unit>) this.inputCallback);
    }


    view.setMaxLines(this.maxLines);
    view.getInputElement().setCustomOnFocusedChangeListener(this.focusChangeListener);
    view.setValidator(this.validator);
    view.setHelpText(this.helpText.toString(view.getContext()));
    view.setSuccess(this.success);
    view.setFilters(this.filters);
    view.setError(this.error);
    view.setErrorText(this.errorText.toString(view.getContext()));
    view.setMinLines(this.minLines);
    view.setLabel(this.label.toString(view.getContext()));
    view.setText(this.text.toString(view.getContext()));
  }

  /**
   * Calls onMutation before assigning, so Epoxy can check for changes made to a model after it was
   * added.
   */
  public TextAreaModel style(com.airbnb.paris.styles.Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  public TextAreaModel idText(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  /**
   * Keeps the two listener forms exclusive: it sets bit 4, clears bit 1 and drops any
   * inputListener, so bind routes the callback to the view.
   */
  public TextAreaModel setInputCallback(kotlin.jvm.functions.Function2 callback) {
    this.setAttributeFlags.set(4);
    this.setAttributeFlags.clear(1);
    this.inputListener = null;
    this.onMutation();
    this.inputCallback = callback;
    return this;
  }

  /**
   * Stores a string resource id with no format arguments; the string is looked up only at bind
   * time. Sets bit 5.
   */
  public TextAreaModel setLabelRes(int res) {
    onMutation();
    this.setAttributeFlags.set(5);
    this.label.setValue(res, null);
    return this;
  }

  /**
   * Sets bit 6 and stores the text in the existing StringAttributeData, so equals and bind compare
   * its content.
   */
  public TextAreaModel setText(CharSequence charSequence) {
    onMutation();
    this.setAttributeFlags.set(6);
    StringAttributeData attrData = this.text;
    attrData.setValue(charSequence);
    return this;
  }

  @Override
  public void handlePostBind(Object object, int i) {
    CustomTextField view = (CustomTextField) object;

    // Fails if the model was mutated while bind ran; position i is passed along for the message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
  }

  /**
   * inputListener, inputCallback, focusChangeListener and validator count only by whether they are
   * null. Swapping one non-null lambda for another therefore keeps two models equal, and Epoxy
   * does not rebind.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof TextAreaModel)) {
      return false;
    } else if (!super.equals(obj)) {
      return false;
    } else {
      TextAreaModel textAreaModel = (TextAreaModel) obj;

      if (1 != (textAreaModel.boundListener == null ? 1 : 0)) {
        return false;
      }
      if (1 != (textAreaModel.unboundListener == null ? 1 : 0)) {
        return false;
      }
      if (1 != (textAreaModel.visibilityStateChangedListener == null ? 1 : 0)) {
        return false;
      }
      if (1 != (textAreaModel.visibilityChangedListener == null ? 1 : 0)) {
        return false;
      }
      // filters are compared element by element, so two arrays holding the same filter objects
      // match, as do two null arrays.
      if (!Arrays.equals(this.filters, textAreaModel.filters)) {
        return false;
      } else if ((this.inputListener == null ? 1 : 0) != (textAreaModel.inputListener == null ? 1 : 0)) {
        return false;
      } else if (this.maxLines != (textAreaModel.maxLines)) {
        return false;
      } else if (this.minLines != (textAreaModel.minLines)) {
        return false;
      } else if ((this.inputCallback == null ? 1 : 0) != (textAreaModel.inputCallback == null ? 1 : 0)) {
        return false;
      } else {

        StringAttributeData label1 = this.label;
        if (label1 != null ? !label1.equals(textAreaModel.label) : textAreaModel.label != null) {
          return false;
        }
        StringAttributeData text1 = this.text;
        if (text1 != null ? !text1.equals(textAreaModel.text) : textAreaModel.text != null) {
          return false;
        }
        if ((this.focusChangeListener == null ? 1 : 0) != (textAreaModel.focusChangeListener == null ? 1 : 0)) {
          return false;
        } else if ((this.validator == null ? 1 : 0) != (textAreaModel.validator == null ? 1 : 0)) {
          return false;
        } else if (this.error != (textAreaModel.error)) {
          return false;
        } else if (this.disabled != (textAreaModel.disabled)) {
          return false;
        } else if (this.success != (textAreaModel.success)) {
          return false;
        } else {

          StringAttributeData helpText1 = this.helpText;
          if (helpText1 != null ? !helpText1.equals(textAreaModel.helpText) : textAreaModel.helpText != null) {
            return false;
          }

          StringAttributeData errorText1 = this.errorText;
          if (errorText1 != null ? !errorText1.equals(textAreaModel.errorText) : textAreaModel.errorText != null) {
            return false;
          }

          com.airbnb.paris.styles.Style style1 = this.style;
          if (style1 != null ? !style1.equals(textAreaModel.style) : textAreaModel.style != null) {
            return false;
          }
          return true;
        }
      }
    }
  }

  @Override
  public int hashCode() {
    // Folds the fields in the order equals checks them, with multiplier 31. Callbacks add 1 for
    // non-null and 0 for null, and the four constant zeros stand in the observer listeners'
    // places, so listener identities never change the hash.
    int hashCode = (((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + Arrays.hashCode(this.filters)) * 31 + (this.inputListener != null ? 1 : 0)) * 31 + this.maxLines) * 31 + minLines;
    int hashCode2 = (hashCode * 31 + (inputCallback != null ? 1 : 0)) * 31;

    StringAttributeData label1 = this.label;
    int hashCode3 = (hashCode2 + (label1 != null ? label1.hashCode() : 0)) * 31;

    StringAttributeData text1 = this.text;

    int hashCode4 = (((((((((hashCode3 + (text1 != null ? text1.hashCode() : 0)) * 31 + (focusChangeListener != null ? 1 : 0)) * 31) + (validator == null ? 0 : 1)) * 31) + (error ? 1 : 0)) * 31) + (disabled ? 1 : 0)) * 31) + (success ? 1 : 0);
    int hashCode5 = (hashCode4 * 31);
    StringAttributeData helpText1 = this.helpText;

    int hashCode6 = (hashCode5 + (helpText1 != null ? helpText1.hashCode() : 0)) * 31;
    StringAttributeData errorText1 = this.errorText;

    int hashCode7 = (hashCode6 + (errorText1 != null ? errorText1.hashCode() : 0)) * 31;

    com.airbnb.paris.styles.Style style1 = this.style;


    return hashCode7 + (style1 != null ? style1.hashCode() : 0);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, Object object, int i) {
    CustomTextField view = (CustomTextField) object;
    // Throws if the model changed between being added to the controller and now.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    // Validate a style that differs from the one last applied to the view off the main thread.
    if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      // The runnable only reads model.style and the view, so the check does not hold up binding. A
      // failure is thrown on the pool thread, not here.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(
          new TextAreaModelStyleApplier(this, view, i));
    }
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
    // addWithDebugValidation records this model's state as the baseline that the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void bind(Object object) {
    // Untyped entry point from Epoxy. The object is cast to CustomTextField, the type buildView
    // creates.
    bind((CustomTextField) object);
  }

  @Override
  public void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
    CustomTextField view = (CustomTextField) object;
    // Diffing works only against another TextAreaModel; any other previous model gets the full
    // bind.
    if (!(previousModel instanceof TextAreaModel)) {
      bind(view);
    } else {
      // Only push the attributes that differ from the previously bound model.
      TextAreaModel that = (TextAreaModel) previousModel;
      if (!Objects.equals(this.style, that.style)) {
        new TextAreaStyle(view).apply(this.style);
        view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
      }
      if (this.disabled != that.disabled) {
        view.setDisabled(this.disabled);
      }
      // Listener choice follows the same bits as the full bind. When neither bit is set now but
      // the previous model had one, inputCallback is pushed to replace the old listener. Listeners
      // are compared only by null versus non-null.
      if (setAttributeFlags.get(1)) {
        if (!that.setAttributeFlags.get(1) || (this.inputListener == null) != (that.inputListener == null)) {
          view.setInputListener(this.inputListener);
        }
      } else if (setAttributeFlags.get(4)) {
        if (!that.setAttributeFlags.get(4) || (this.inputCallback == null) != (that.inputCallback == null)) {
          view.setInputListener(this.inputCallback);
        }
      } else if (that.setAttributeFlags.get(1) || that.setAttributeFlags.get(4)) {
        view.setInputListener(this.inputCallback);
      }
      if (this.maxLines != that.maxLines) {
        view.setMaxLines(this.maxLines);
      }
      // The focus listener and validator are likewise re-set only when one side is null and the
      // other is not.
      if ((this.focusChangeListener == null) != (that.focusChangeListener == null)) {
        view.getInputElement().setCustomOnFocusedChangeListener(this.focusChangeListener);
      }
      if ((this.validator == null) != (that.validator == null)) {
        view.setValidator(this.validator);
      }
      // StringAttributeData equality decides whether the string is resolved again, so an unchanged
      // resource id or text skips the lookup.
      if (this.helpText != null ? !this.helpText.equals(that.helpText) : that.helpText != null) {
        view.setHelpText(this.helpText.toString(view.getContext()));
      }
      if (this.success != that.success) {
        view.setSuccess(this.success);
      }
      if (!Arrays.equals(this.filters, that.filters)) {
        view.setFilters(this.filters);
      }
      if (this.error != that.error) {
        view.setError(this.error);
      }
      if (this.errorText != null ? !this.errorText.equals(that.errorText) : that.errorText != null) {
        view.setErrorText(this.errorText.toString(view.getContext()));
      }
      if (this.minLines != that.minLines) {
        view.setMinLines(this.minLines);
      }
      if (this.label != null ? !this.label.equals(that.label) : that.label != null) {
        view.setLabel(this.label.toString(view.getContext()));
      }
      if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
        view.setText(this.text.toString(view.getContext()));
      }
    }
  }

  /**
   * Views are built in code as wide as the row (MATCH_PARENT, -1) and WRAP_CONTENT (-2) high, which
   * is why p throws instead of naming a layout resource.
   */
  @Override
  public View buildView(ViewGroup parent) {
    LinearLayout view = new CustomTextField(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int i, int i2, int i3) {
    // Returns the first argument, which Epoxy passes as the total span count, so the row fills the
    // full width of a grid.
    return i;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long j) {
    super.id(j);
    return this;
  }

  @Override
  public String toString() {
    // Concatenating filters prints the array's type and identity hash, not the filters themselves.
    return "TextAreaModel_{filters_InputFilterArray=" + this.filters + ", inputListener_InputListener=" + this.inputListener + ", maxLines_Int=" + this.maxLines + ", minLines_Int=" + this.minLines + ", label_StringAttributeData=" + this.label + ", text_StringAttributeData=" + this.text + ", customOnFocusChangeListener_OnFocusChangeListener=" + this.focusChangeListener + ", error_Boolean=" + this.error + ", disabled_Boolean=" + this.disabled + ", success_Boolean=" + this.success + ", helpText_StringAttributeData=" + this.helpText + ", errorText_StringAttributeData=" + this.errorText + ", style=" + this.style + "}" + super.toString();
  }

  @Override
  public void unbind(Object object) {
    // Drops both listener forms, the focus listener and the validator, so the recycled view keeps
    // no callback from this model. Text, flags and styling stay until the next bind overwrites
    // them.
    CustomTextField view = (CustomTextField) object;
    view.setInputListener((ElementBinder) null);
    view.setInputListener((kotlin.jvm.functions.Function2) null);
    view.getInputElement().setCustomOnFocusedChangeListener(null);
    view.setValidator(null);
  }

  public InputFilter[] filters = null;

  public ElementBinder<CustomTextField, CharSequence> inputListener = null;

  /**
   * Defaults used when no setter ran: at most 3 and at least 1 line, passed to the view on every
   * full bind.
   */
  public int maxLines = 3;

  public int minLines = 1;

  /**
   * Holds either text or a resource id. It starts non-null, so bind can call toString on it
   * without a check.
   */
  public StringAttributeData label = new StringAttributeData(null);

  public kotlin.jvm.functions.Function2<? super CustomTextField, ? super CharSequence, kotlin.Unit> inputCallback = null;

  public StringAttributeData text = new StringAttributeData(null);

  public View.OnFocusChangeListener focusChangeListener = null;

  public kotlin.jvm.functions.Function1<? super CharSequence, Boolean> validator = null;

  public boolean error = false;

  public boolean disabled = false;

  public boolean success = false;

  public StringAttributeData helpText = new StringAttributeData(null);

  public StringAttributeData errorText = new StringAttributeData(null);

  public OnModelBoundListener boundListener;
  public OnModelUnboundListener unboundListener;
  public OnModelVisibilityStateChangedListener visibilityStateChangedListener;
  public OnModelVisibilityChangedListener visibilityChangedListener;


  /**
   * Starts as the shared default, so the first bind on a new view applies it and tags the view
   * with it.
   */
  public com.airbnb.paris.styles.Style style = defaultStyle;

  /**
   * Tracks which attributes have been set explicitly.
   */
  public final BitSet setAttributeFlags = new BitSet(15);

}
