package app.ui.rows;

import com.sybevo.components.base.RadioButtonRow;

/**
 * The setters of RadioButtonRowModel; each returns the builder so that calls can be chained.
 */
public interface RowStyleOptions {
  RowStyleOptions setChecked(boolean checked);

  RowStyleOptions setTitle(CharSequence title);

  RowStyleOptions setNumbers(Number[] numbers);

  RowStyleOptions setOnRadioButtonCheckedChangeListener(
      RadioButtonRow.OnRadioButtonCheckedChangeListener onRadioButtonCheckedChangeListener);

  RowStyleOptions setRadioButtonId(String radioButtonId);

  RowStyleOptions setStyle(com.airbnb.epoxy.StyleBuilderCallback callback);

  RowStyleOptions setTitleRes(int titleRes);

  RowStyleOptions setTitleText(CharSequence titleText);
}
