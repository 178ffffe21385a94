/*
 * Holds the attributes of one text input field as plain fields and copies them onto a
 * TextInputView when the list binds it. Each setter marks the attribute's bit in assignedFlags,
 * calls onMutation and returns this for chaining. A full bind sets every attribute on the view.
 * The diff bind compares against the previously bound model and only touches the view where a
 * value changed. Listeners count as changed only when one is present and the other absent, and
 * equals and hashCode follow the same rule. Unbind clears all listeners and the validator from the
 * view.
 */
package app.textfield.base;

import android.os.AsyncTask;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.forms.input.ElementBinder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.airbnb.viewmodeladapter.R;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Epoxy model that binds a {@link TextInputView}.
 */
public class TextInputModel
    extends EpoxyModel<TextInputView>
    implements GeneratedModel<TextInputView>, TextInputEvents {

  /**
   * Built once from the base text style and shared by every new model, so an unstyled model's
   * style equals the tag left on a view styled with the default.
   */
  public static final Style DEFAULT_STYLE =
      new TextInputStyleBuilder.StyleBuilder().buildStyle().build();

  public OnModelBoundListener onBoundListener;

  public OnModelUnboundListener onUnboundListener;

  public OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener onVisibilityChangedListener;

  // Tracks which attributes have been explicitly assigned.
  public final BitSet assignedFlags = new BitSet(19);

  /**
   * One of two input-listener forms. Bit 0 marks this form and bit 1 marks the function form;
   * setInputListener(Function2) nulls this field and clears bit 0.
   */
  public ElementBinder<TextInputView, CharSequence> inputListener;

  public Function2<? super TextInputView, ? super CharSequence, Unit> inputListenerCallback;

  /**
   * Starts as an empty array rather than null, so bind always passes an array and Arrays.equals
   * and hashCode compare filters by contents.
   */
  public InputFilter[] filters;

  public int iconEnd;

  public int iconStart;

  public int imeOptions;

  /**
   * Boxed so null can mean unset; equals and the diff bind compare it by value.
   */
  public Integer inputType;

  public StringAttributeData label;

  public StringAttributeData text;

  public View.OnClickListener onClickListener;

  public TextView.OnEditorActionListener editorActionListener;

  public View.OnClickListener onIconClickListener;

  /**
   * Only the validator's presence affects equality, so replacing one non-null validator with
   * another leaves the models equal and the diff bind does not push the new one.
   */
  public Function1<? super CharSequence, Boolean> validator;

  public boolean error;

  public boolean disabled;

  public boolean success;

  public StringAttributeData helpText;

  public StringAttributeData errorText;

  public Style style;

  /**
   * Each StringAttributeData starts holding a null value rather than being null itself, so bind
   * can call toString(context) on it directly.
   */
  public TextInputModel() {
    this.inputListenerCallback = null;
    this.filters = new InputFilter[0];
    this.iconEnd = 0;
    this.iconStart = 0;
    this.imeOptions = 0;
    this.inputType = null;
    this.label = new StringAttributeData(null);
    this.text = new StringAttributeData(null);
    this.onClickListener = null;
    this.editorActionListener = null;
    this.onIconClickListener = null;
    this.validator = null;
    this.error = false;
    this.disabled = false;
    this.success = false;
    this.helpText = new StringAttributeData(null);
    this.errorText = new StringAttributeData(null);
    this.style = DEFAULT_STYLE;
  }

  /**
   * Used when there is no previous model to diff against. The style is reapplied only when the
   * view's saved style tag differs, and the tag is then updated so a later bind with the same
   * style skips this work. For the listener, bit 0 selects inputListener; otherwise
   * inputListenerCallback is passed, which stays null unless something assigned it.
   */
  @Override
  public void bind(TextInputView view) {
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      TextInputStyleBuilder applier = new TextInputStyleBuilder(view);
      applier.apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    view.setImeOptions(imeOptions);
    view.setDisabled(disabled);
    if (assignedFlags.get(0)) {
      view.setInputListener(inputListener);
    } else if (assignedFlags.get(1)) {
      view.setInputListener(inputListenerCallback);
    } else {
      view.setInputListener(inputListenerCallback);
    }
    view.setIconEnd(iconEnd);
    view.setValidator(validator);
    view.setOnIconClickListener(onIconClickListener);
    view.setHelpText(helpText.toString(view.getContext()));
    view.setIconStart(iconStart);
    view.setOnClickListener(onClickListener);
    view.setEditorActionListener(editorActionListener);
    view.setSuccess(success);
    view.setFilters(filters);
    view.setError(error);
    view.setErrorText(errorText.toString(view.getContext()));
    view.setLabel(label.toString(view.getContext()));
    view.setInputType(inputType);
    view.setText(text.toString(view.getContext()));
  }

  /**
   * Marks bit 14, calls onMutation, then stores the value.
   */
  public TextInputEvents setDisabled(boolean disabled) {
    this.assignedFlags.set(14);
    onMutation();
    this.disabled = disabled;
    return this;
  }

  /**
   * Marks bit 13 for the error flag before storing it.
   */
  public TextInputEvents setError(boolean error) {
    this.assignedFlags.set(13);
    onMutation();
    this.error = error;
    return this;
  }

  /**
   * Stores a resource id instead of text; it becomes a string only at bind time through
   * toString(context). Bit 17 marks errorText as assigned.
   */
  public TextInputEvents setErrorTextRes(int errorTextRes) {
    onMutation();
    this.assignedFlags.set(17);
    this.errorText.setValue(errorTextRes, null);
    return this;
  }

  /**
   * Marks bit 3 for the end icon before storing it.
   */
  public TextInputEvents setIconEnd(int iconEnd) {
    this.assignedFlags.set(3);
    onMutation();
    this.iconEnd = iconEnd;
    return this;
  }

  /**
   * setLabelText and setLabelRes share bit 7 and the same StringAttributeData, so whichever runs
   * last decides the label.
   */
  public TextInputEvents setLabelText(CharSequence label) {
    onMutation();
    this.assignedFlags.set(7);
    this.label.setValue(label);
    return this;
  }

  /**
   * Choosing the function form clears bit 0 and nulls inputListener, so the two forms are never
   * both marked as assigned.
   */
  public TextInputEvents setInputListener(Function2<? super TextInputView, ? super CharSequence, Unit> inputListenerCallback) {
    this.assignedFlags.set(1);
    this.assignedFlags.clear(0);
    this.inputListener = null;
    onMutation();
    this.inputListenerCallback = inputListenerCallback;
    return this;
  }

  /**
   * Marks bit 6; null is a valid input type and is passed to the view as is.
   */
  public TextInputEvents setInputType(Integer inputType) {
    this.assignedFlags.set(6);
    onMutation();
    this.inputType = inputType;
    return this;
  }

  public TextInputEvents setLabelRes(int labelRes) {
    onMutation();
    this.assignedFlags.set(7);
    this.label.setValue(labelRes, null);
    return this;
  }

  /**
   * Starts the builder from the base text style, lets the callback add to it, then stores the
   * finished Style under bit 18. A view is restyled at bind only when this style differs from the
   * one it carries.
   */
  public TextInputEvents setStyle(StyleBuilderCallback<TextInputStyleBuilder.StyleBuilder> callback) {
    TextInputStyleBuilder.StyleBuilder builder = new TextInputStyleBuilder.StyleBuilder();
    builder.buildStyle();
    callback.buildStyle(builder);
    Style _style = builder.build();
    this.assignedFlags.set(18);
    onMutation();
    this.style = _style;
    return this;
  }

  /**
   * Writes into the existing StringAttributeData in place instead of replacing it.
   */
  public TextInputEvents setText(CharSequence text) {
    onMutation();
    this.assignedFlags.set(8);
    StringAttributeData stringAttributeData = this.text;
    stringAttributeData.setValue(text);
    return this;
  }

  /**
   * Runs after bind and fails if the bind call itself changed this model.
   */
  @Override
  public void handlePostBind(TextInputView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Compares the same attributes that bind copies to the view. Listeners, callbacks and the
   * validator compare only as null versus non-null. For example, two models with different
   * non-null click listeners are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextInputModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TextInputModel that = (TextInputModel) o;
    if ((this.onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((this.onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((this.inputListener == null) != (that.inputListener == null)) {
      return false;
    }
    if ((this.inputListenerCallback == null) != (that.inputListenerCallback == null)) {
      return false;
    }
    if (!Arrays.equals(this.filters, that.filters)) {
      return false;
    }
    if (this.iconEnd != that.iconEnd) {
      return false;
    }
    if (this.iconStart != that.iconStart) {
      return false;
    }
    if (this.imeOptions != that.imeOptions) {
      return false;
    }
    if (this.inputType != null ? !this.inputType.equals(that.inputType) : that.inputType != null) {
      return false;
    }
    if (this.label != null ? !this.label.equals(that.label) : that.label != null) {
      return false;
    }
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      return false;
    }
    if ((this.onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if ((this.editorActionListener == null) != (that.editorActionListener == null)) {
      return false;
    }
    if ((this.onIconClickListener == null) != (that.onIconClickListener == null)) {
      return false;
    }
    if ((this.validator == null) != (that.validator == null)) {
      return false;
    }
    if (this.error != that.error) {
      return false;
    }
    if (this.disabled != that.disabled) {
      return false;
    }
    if (this.success != that.success) {
      return false;
    }
    if (this.helpText != null ? !this.helpText.equals(that.helpText) : that.helpText != null) {
      return false;
    }
    if (this.errorText != null ? !this.errorText.equals(that.errorText) : that.errorText != null) {
      return false;
    }
    if (this.style != null ? !this.style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field using the multiplier 31. Listeners add 1 when present and 0
   * when absent, booleans add 1 or 0, and filters hash by contents, so equal models hash equally.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (inputListener != null ? 1 : 0);
    _result = 31 * _result + (inputListenerCallback != null ? 1 : 0);
    _result = 31 * _result + Arrays.hashCode(filters);
    _result = 31 * _result + iconEnd;
    _result = 31 * _result + iconStart;
    _result = 31 * _result + imeOptions;
    _result = 31 * _result + (inputType != null ? inputType.hashCode() : 0);
    _result = 31 * _result + (label != null ? label.hashCode() : 0);
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    _result = 31 * _result + (editorActionListener != null ? 1 : 0);
    _result = 31 * _result + (onIconClickListener != null ? 1 : 0);
    _result = 31 * _result + (validator != null ? 1 : 0);
    _result = 31 * _result + (error ? 1 : 0);
    _result = 31 * _result + (disabled ? 1 : 0);
    _result = 31 * _result + (success ? 1 : 0);
    _result = 31 * _result + (helpText != null ? helpText.hashCode() : 0);
    _result = 31 * _result + (errorText != null ? errorText.hashCode() : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  /**
   * First checks that the model has not changed since it was added to the controller. If the
   * view's saved style tag differs from this style, it then queues a TextInputStyleTask with this
   * model, the view and the position on the shared AsyncTask thread pool.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextInputView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
        + "and being bound.", position);
    // Style the view in the background if it does not already carry this style.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new TextInputStyleTask(TextInputModel.this, view, position));
    }
  }

  /**
   * Registers with the controller, then calls addWithDebugValidation on the same controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Falls back to the full bind when the previous model is of another type. Otherwise each
   * attribute is set only when it differs from the previous model's value, using the same
   * comparisons as equals.
   */
  @Override
  public void bind(final TextInputView view, final EpoxyModel<?> o) {
    if (!(o instanceof TextInputModel)) {
      bind(view);
      return;
    }
    TextInputModel that = (TextInputModel) o;
    if (!Objects.equals(style, that.style)) {
      TextInputStyleBuilder applier = new TextInputStyleBuilder(view);
      applier.apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    if (imeOptions != that.imeOptions) {
      view.setImeOptions(imeOptions);
    }
    if (disabled != that.disabled) {
      view.setDisabled(disabled);
    }
    // If this model and the previous one use the same form, the listener is set only when its
    // presence changed. If this model set neither form but the previous one did,
    // inputListenerCallback is passed. For example, a previous model with a callback under bit 1
    // and a new model with neither bit gives setInputListener(null).
    if (assignedFlags.get(0)) {
      if (!(that.assignedFlags.get(0)) || (inputListener == null) != (that.inputListener == null)) {
        view.setInputListener(inputListener);
      }
    } else if (assignedFlags.get(1)) {
      if (!(that.assignedFlags.get(1)) || (inputListenerCallback == null) != (that.inputListenerCallback == null)) {
        view.setInputListener(inputListenerCallback);
      }
    } else if (that.assignedFlags.get(0) || that.assignedFlags.get(1)) {
      view.setInputListener(inputListenerCallback);
    }
    if (iconEnd != that.iconEnd) {
      view.setIconEnd(iconEnd);
    }
    if ((validator == null) != (that.validator == null)) {
      view.setValidator(validator);
    }
    if ((onIconClickListener == null) != (that.onIconClickListener == null)) {
      view.setOnIconClickListener(onIconClickListener);
    }
    // Compared by value, so a new string or a new resource id both reset the help text.
    if (helpText != null ? !helpText.equals(that.helpText) : that.helpText != null) {
      view.setHelpText(helpText.toString(view.getContext()));
    }
    if (iconStart != that.iconStart) {
      view.setIconStart(iconStart);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      view.setOnClickListener(onClickListener);
    }
    if ((editorActionListener == null) != (that.editorActionListener == null)) {
      view.setEditorActionListener(editorActionListener);
    }
    if (success != that.success) {
      view.setSuccess(success);
    }
    // Compares filter arrays element by element, so a fresh array holding the same filters does
    // not reset them.
    if (!Arrays.equals(filters, that.filters)) {
      view.setFilters(filters);
    }
    if (error != that.error) {
      view.setError(error);
    }
    if (errorText != null ? !errorText.equals(that.errorText) : that.errorText != null) {
      view.setErrorText(errorText.toString(view.getContext()));
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      view.setLabel(label.toString(view.getContext()));
    }
    // Compared by value, so a change between null and a set type is also pushed.
    if (inputType != null ? !inputType.equals(that.inputType) : that.inputType != null) {
      view.setInputType(inputType);
    }
    // Text is set last, after inputType, filters and the other attributes.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      view.setText(text.toString(view.getContext()));
    }
  }

  /**
   * Creates the view in code from the parent's context, so no layout resource is needed;
   * getDefaultLayout throws instead.
   */
  @Override
  public TextInputView buildView(ViewGroup viewGroup) {
    ViewGroup _viewGroup = viewGroup;
    TextInputView _v = new TextInputView(_viewGroup.getContext());
    // -1 is MATCH_PARENT for the width (the field fills its full-row span), -2 WRAP_CONTENT for the height.
    _v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return _v;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views "
        + "created programmatically.");
  }

  /**
   * Returns the full span count, so the field fills a whole row in a grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Every instance reports view type 0.
   */
  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Overridden only to return this model with its TextInputView type.
   */
  @Override
  public EpoxyModel<TextInputView> id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Debug text; filters is appended as an array reference, not as its elements.
   */
  @Override
  public String toString() {
    return new StringBuilder("TextInputModel_{")
        .append("inputListener_InputListener=").append(inputListener)
        .append(", filters_InputFilterArray=").append(filters)
        .append(", iconEnd_Int=").append(iconEnd)
        .append(", iconStart_Int=").append(iconStart)
        .append(", imeOptions_Int=").append(imeOptions)
        .append(", inputType_Integer=").append(inputType)
        .append(", label_StringAttributeData=").append(label)
        .append(", text_StringAttributeData=").append(text)
        .append(", onClickListener_OnClickListener=").append(onClickListener)
        .append(", editorActionListener_OnEditorActionListener=").append(editorActionListener)
        .append(", onIconClickListener_OnClickListener=").append(onIconClickListener)
        .append(", error_Boolean=").append(error)
        .append(", disabled_Boolean=").append(disabled)
        .append(", success_Boolean=").append(success)
        .append(", helpText_StringAttributeData=").append(helpText)
        .append(", errorText_StringAttributeData=").append(errorText)
        .append(", style=").append(style)
        .append("}")
        .append(super.toString())
        .toString();
  }

  /**
   * Clears both listener forms, the click, editor-action and icon-click listeners, and the
   * validator. The casts pick which setInputListener overload is called. Display attributes are
   * left for the next bind to overwrite.
   */
  @Override
  public void unbind(TextInputView textInputView) {
    textInputView.setInputListener((ElementBinder<TextInputView, CharSequence>) null);
    textInputView.setInputListener((Function2<TextInputView, CharSequence, Unit>) null);
    textInputView.setOnClickListener((View.OnClickListener) null);
    textInputView.setEditorActionListener((TextView.OnEditorActionListener) null);
    textInputView.setOnIconClickListener((View.OnClickListener) null);
    textInputView.setValidator((Function1<? super CharSequence, Boolean>) null);
  }
}
