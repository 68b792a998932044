/*
 * Declares an interface with one enabled check and nests seven final action classes. Each extends
 * the empty abstract BaseAction and adds nothing, so all of them carry no fields or behaviour.
 */
package app.accessibility;

public interface AccessibilityActions {
    boolean isEnabled();

    public static final class ActionCollapse extends BaseAction {
    }

    public static final class ActionDismiss extends BaseAction {
    }

    public static final class ActionExpand extends BaseAction {
    }

    public static final class ActionFocus extends BaseAction {
    }

    public static final class ActionScroll extends BaseAction {
    }

    public static final class ActionSelect extends BaseAction {
    }

    public static final class ActionSetText extends BaseAction {
    }

    public static abstract class BaseAction {
    }
}
