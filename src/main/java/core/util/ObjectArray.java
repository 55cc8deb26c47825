package core.util;

import java.util.ArrayList;

/**
 * A list of objects (a loader's dependencies).
 */
public class ObjectArray extends ArrayList {
}
