package albetia;

/**
 * What EasyPickerView.setOnScrollChangedListener takes; no screen listens to a picker's scrolling,
 * the time dialog reads getCurIndex on confirm.
 */
public interface OnScrollChangedListener {
}
