package model;

import java.util.HashMap;

/**
 * Extra fields of a statistics record.
 */
public final class RecordExtras extends HashMap<String, String> {
}
