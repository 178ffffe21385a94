/*
 * Epoxy model for a SelectInputView that holds field values, writes them all to the view in bind,
 * and writes only changed ones when rebound against a previous model. Setters record in
 * assignedFields which fields were set, so binding can tell a chosen listener or options source
 * from one left at its default. The style is applied only when it differs from the style saved in
 * the view's tag. handlePreBind also posts a background check that the style covers the same
 * attributes as DEFAULT_STYLE, and handlePostBind checks that binding did not change the model.
 */
package app.textfield.base;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.airbnb.paris.StyleBuilder;
import com.airbnb.paris.styles.Style;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SelectInputModel
        extends EpoxyModel
        implements GeneratedModel, SelectInputEvents {

  public static final Style DEFAULT_STYLE;

  public OnModelBoundListener onModelBoundListener;

  public OnModelUnboundListener onModelUnboundListener;

  public OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener onVisibilityChangedListener;

  /**
   * Bits record which setters ran: 0 inputListener, 1 inputChangeHandler, 2 options, 3 selection,
   * 4 optionsRes, 5 label. setInputChangeHandler clears bit 0 and setOptions clears bit 4, so each
   * keeps one form of its pair. The 12 is only an initial size.
   */
  public final BitSet assignedFields = new BitSet(12);

  static {
    // Built once in the class initializer from SelectInputView.selectStyle; every new model starts
    // with it as style, and SelectInputStyleTask checks model styles against it.
    final StyleBuilder<SelectInputStyle.SelectInputStyleBuilder, SelectInputStyle> builder =
        new SelectInputStyle.SelectInputStyleBuilder();
    builder.add(SelectInputView.selectStyle);
    DEFAULT_STYLE = builder.build();
  }

  public ElementBinder<SelectInputView, Integer> inputListener = null;

  public Function2<? super SelectInputView, ? super Integer, Unit> inputChangeHandler = null;

  public List<String> options = null;
  public Integer selection = null;
  /**
   * 0 means no options resource, and it is the value bind passes when neither options bit is set.
   */
  public int optionsRes = 0;

  public StringAttributeData label = new StringAttributeData(null);

  public boolean error = false;

  public boolean disabled = false;

  public boolean success = false;

  public StringAttributeData helpText = new StringAttributeData(null);

  public StringAttributeData errorText = new StringAttributeData(null);

  public Style style = DEFAULT_STYLE;

  public void bind(final SelectInputView view) {
    // Style is applied only when it differs from the one stored in the view's tag, which skips
    // restyling a recycled view that already has it; the tag is written after apply, so an apply
    // that throws leaves it unset.
    if (! Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      new SelectInputStyle(view).apply(style);

      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }

    // These fields are written on every bind with no assigned-bit check; text attributes are
    // resolved against the view's context at this point.
    view.setSuccess(success);
    view.setSelection(selection);
    view.setError(error);
    view.setDisabled(disabled);
    view.setErrorText(errorText.toString(view.getContext()));
    // Bit 0 wins over bit 1. With neither set, inputChangeHandler (null unless assigned) is still
    // passed, so a recycled view always receives this model's handler.
    if (assignedFields.get(0)) {

      view.setInputListener(

        inputListener

      );

    } else if (assignedFields.get(1)) {

      view.setInputListener(

        inputChangeHandler

      );

    } else {

      view.setInputListener(

        inputChangeHandler

      );

    }

    // Same pattern for options: the list if bit 2 is set, otherwise the resource id, which is 0
    // unless set.
    if (assignedFields.get(2)) {

      view.setOptions(

        options

      );

    } else if (

        assignedFields.get(4)

    ) {

      view.setOptions(

        optionsRes

      );

    } else {

      view.setOptions(

        optionsRes

      );

    }

    view.setLabel(label.toString(view.getContext()));
    view.setHelpText(helpText.toString(view.getContext()));
  }


  /**
   * Uses the text as the model id through EpoxyModel.id(CharSequence), not as text shown on
   * screen.
   */
  public SelectInputEvents text(CharSequence text) {
    super.id(text);
    return this;
  }


  /**
   * Choosing the handler form drops any ElementBinder: bit 1 is set, and bit 0 and inputListener
   * are cleared, so bind and equals see only the handler.
   */
  public SelectInputEvents setInputChangeHandler(Function2 handler) {
    assignedFields.set(1);
    assignedFields.clear(0);
    inputListener = null;
    onMutation();
    this.inputChangeHandler = handler;
    return this;
  }


  /**
   * Only the resource id is stored; label.toString(context) resolves it at bind time. Bind reads
   * the label whether or not bit 5 is set.
   */
  public SelectInputEvents setLabelRes(int res) {
    onMutation();
    assignedFields.set(5);
    label.setValue(res, null);
    return this;
  }


  /**
   * Choosing a list drops the resource form: bit 4 is cleared and optionsRes reset to 0.
   */
  public SelectInputEvents setOptions(List items) {
    assignedFields.set(2);
    assignedFields.clear(4);
    optionsRes = 0;
    onMutation();
    this.options = items;
    return this;
  }


  /**
   * Bit 3 is set, but bind writes selection every time; null is passed to the view as is.
   */
  public SelectInputEvents setSelection(Integer selection) {
    assignedFields.set(3);
    onMutation();
    this.selection = selection;
    return this;
  }

  @Override
  public void handlePostBind(final Object view,

                             final int position) {
    // The bound listener runs first, then validation confirms the model is unchanged since it was
    // added, with position identifying the model in any failure.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",

      position);

  }

  /**
   * Listeners are compared only by whether they are null, so two models differing only in listener
   * instance are equal; all other fields, style included, are compared by value.
   */
  @Override
  public boolean equals(final Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SelectInputModel)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }

    final SelectInputModel that = (SelectInputModel) other;

    if ((that.onModelBoundListener == null) != (this.onModelBoundListener == null)) {
      return false;
    }
    if ((that.onModelUnboundListener == null) != (this.onModelUnboundListener == null)) {
      return false;
    }
    if ((that.onVisibilityStateChangedListener == null) != (this.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((that.onVisibilityChangedListener == null) != (this.onVisibilityChangedListener == null)) {
      return false;
    }
    if (inputListener != null ? !inputListener.equals(that.inputListener) : that.inputListener != null) {
      return false;
    }
    if (inputChangeHandler != null ? !inputChangeHandler.equals(that.inputChangeHandler) : that.inputChangeHandler != null) {
      return false;
    }
    if (options != null ? !options.equals(that.options) : that.options != null) {
      return false;
    }
    if (selection != null ? !selection.equals(that.selection) : that.selection != null) {
      return false;
    }
    if (optionsRes != that.optionsRes) {
      return false;
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    if (error != that.error) {
      return false;
    }
    if (disabled != that.disabled) {
      return false;
    }
    if (success != that.success) {
      return false;
    }
    if (helpText != null ? !helpText.equals(that.helpText) : that.helpText != null) {
      return false;
    }
    if (errorText != null ? !errorText.equals(that.errorText) : that.errorText != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }

    return true;
  }


  /**
   * Mirrors equals field by field, with listeners contributing 1 or 0, so equal models hash
   * equally; each step multiplies by 31 and int overflow wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (inputListener != null ? inputListener.hashCode() : 0);
    result = 31 * result + (inputChangeHandler != null ? inputChangeHandler.hashCode() : 0);
    result = 31 * result + (options != null ? options.hashCode() : 0);
    result = 31 * result + (selection != null ? selection.hashCode() : 0);
    result = 31 * result + optionsRes;
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (error ? 1 : 0);
    result = 31 * result + (disabled ? 1 : 0);
    result = 31 * result + (success ? 1 : 0);
    result = 31 * result + (helpText != null ? helpText.hashCode() : 0);
    result = 31 * result + (errorText != null ? errorText.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }



  /**
   * Runs before bind. It checks the model was not changed after being added. Then, only if the
   * style differs from the view's saved tag, it posts SelectInputStyleTask to the shared AsyncTask
   * pool, so the attribute check does not block binding; a failure is thrown on the pool thread.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
                            final Object view,

                            final int position) {
    final SelectInputView selectView = (SelectInputView) view;

    validateStateHasNotChangedSinceAdded("The model was changed between being " +
        "added to the controller and being bound.",

      position);

      if (!Objects.equals(style, selectView.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new SelectInputStyleTask(this, selectView, position));
      }
  }

  @Override
  public void addTo(final EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo registers the model with the controller.
    addWithDebugValidation(controller);

  }

  @Override
  public void bind(final Object view) {
    bind((SelectInputView) view);
  }

  /**
   * Diff bind: with no previous SelectInputModel it falls back to the full bind; otherwise each
   * field is written only when it differs from previous.
   */
  @Override
  public void bind(final Object view, final EpoxyModel previousModel) {
    final SelectInputView nextView = (SelectInputView) view;
    if (!(previousModel instanceof SelectInputModel)) {
      bind(nextView);
    } else {
      final SelectInputModel previous = (SelectInputModel) previousModel;
      // Compares with the previous model's style rather than the view tag, and updates the tag so
      // a later full bind sees the current style.
      if (!Objects.equals(style, previous.style)) {
        new SelectInputStyle(nextView).apply(style);

        nextView.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
      }

      if (success != previous.success) {
        nextView.setSuccess(success);
      }
      if (selection != null ? !selection.equals(previous.selection) : previous.selection != null) {
        nextView.setSelection(selection);
      }
      if (error != previous.error) {
        nextView.setError(error);
      }
      if (disabled != previous.disabled) {
        nextView.setDisabled(disabled);
      }
      if (errorText != null ? !errorText.equals(previous.errorText) : previous.errorText != null) {
        nextView.setErrorText(errorText.toString(nextView.getContext()));
      }
      // Listener cases: the same form in both models writes only on change, and a form switch
      // always writes. If this model set neither but previous did, the default handler is written
      // so the old listener does not stay. Example: previous has bit 0 with a binder and this
      // model has no bits, so setInputListener receives null.
      if (assignedFields.get(0)) {
        if (previous.assignedFields.get(0)) {
          if (inputListener != null ? !inputListener.equals(previous.inputListener) : previous.inputListener != null) {
            nextView.setInputListener(inputListener);
          }
        } else {
          nextView.setInputListener(inputListener);
        }
      } else if (assignedFields.get(1)) {
        if (previous.assignedFields.get(1)) {
          if (inputChangeHandler != null ? !inputChangeHandler.equals(previous.inputChangeHandler) : previous.inputChangeHandler != null) {
            nextView.setInputListener(inputChangeHandler);
          }
        } else {
          nextView.setInputListener(inputChangeHandler);
        }
      } else {
        if (previous.assignedFields.get(0) || previous.assignedFields.get(1)) {
          nextView.setInputListener(inputChangeHandler);
        }
      }

      // Options follow the same rules; the resource branch writes only when the id differs from
      // previous.optionsRes, and with neither bit set but one set on previous, optionsRes (0 by
      // default) is written.
      if (assignedFields.get(2)) {
        if (previous.assignedFields.get(2)) {
          if (options != null ? !options.equals(previous.options) : previous.options != null) {
            nextView.setOptions(options);
          }
        } else {
          nextView.setOptions(options);
        }
      } else if (assignedFields.get(4)) {
        if (optionsRes != previous.optionsRes) {
          nextView.setOptions(optionsRes);
        }
      } else {
        if (previous.assignedFields.get(2) || previous.assignedFields.get(4)) {
          nextView.setOptions(optionsRes);
        }
      }
      if (label != null ? !label.equals(previous.label) : previous.label != null) {
        nextView.setLabel(label.toString(nextView.getContext()));
      }
      if (helpText != null ? !helpText.equals(previous.helpText) : previous.helpText != null) {
        nextView.setHelpText(helpText.toString(nextView.getContext()));
      }
    }
  }

  @Override
  public View buildView(final ViewGroup parent) {
        // The view is built in code, as wide as its full-row span and wrap_content high.
        LinearLayout view = new SelectInputView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
      }

  /**
   * Views come only from buildView, so a layout resource is never available and this throws.
   */
  @Override
  public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
      }

  /**
   * Returns the whole span count, so the input fills its grid row; with totalSpanCount 4 it
   * returns 4.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
      }

  @Override
  public int getViewType() {
        return 0;
      }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Only inputListener among the listeners is printed, and the base toString is appended after the
   * closing brace.
   */
  @Override
  public String toString() {
    return new StringBuilder("SelectInputModel_{")
        .append("inputListener_InputListener=").append(inputListener)
        .append(", options_List=").append(options)
        .append(", selection_Integer=").append(selection)
        .append(", options_Int=").append(optionsRes)
        .append(", label_StringAttributeData=").append(label)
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
   * After the base unbind and the unbind listener, both listener overloads get null; the casts
   * pick the ElementBinder and Function2 overloads, which a bare null could not choose between.
   */
  @Override
  public void unbind(final Object view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    final SelectInputView selectView = (SelectInputView) view;
    selectView.setInputListener((ElementBinder) null);
    selectView.setInputListener((Function2) null);
  }

}
