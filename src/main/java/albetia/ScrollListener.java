package albetia;

/**
 * What AudioEditView reports its range and cursor moves to (setOnScrollListener); the cut screen's
 * app.albetia.listeners.ActivityHolder is the one kind, and the view writes the times through its
 * activity.
 */
public interface ScrollListener {
}
