/*
 * Groups small event types as static nested classes, each carrying one or two public fields that
 * its constructor sets. Nothing in these classes sends or receives events; they only carry data
 * between other parts of the program. The String fields start as empty strings and the int type
 * fields start at -1. Each constructor then overwrites those defaults with whatever the caller
 * passes, including null, so the defaults never survive construction.
 */
package com.lorvavel.jointoffice.module.base.beam;

public class MEventIndex {
    public static class MainStringExitApp {
        public String exitStringTag = "";

        public MainStringExitApp(String exitStringTag) {
            this.exitStringTag = exitStringTag;
        }
    }

    public static class CloseActivityMessage {
        /**
         * The field name starts with a capital letter and differs from the parameter name, so the
         * constructor assigns it without this.
         */
        public String ActivityName = "";

        public CloseActivityMessage(String activityName) {
            ActivityName = activityName;
        }
    }


    public static class MessageStringUpdateEvent {
        public String stringTag = "";

        public MessageStringUpdateEvent(String stringTag) {
            this.stringTag = stringTag;
        }
    }

    public static class MessageGroupInfoUpdateEvent {
        public String url = "";
        public String name = "";

        public MessageGroupInfoUpdateEvent(String urlnew, String namenew) {
            this.url = urlnew;
            this.name = namenew;
        }
    }

    public static class WorkMessageNotificationEvent {
        public String content = "";

        public WorkMessageNotificationEvent(String content) {
            this.content = content;
        }
    }

    public static class WorkMessageAddEvent {
        /**
         * The -1 default is always replaced, because the only constructor assigns type.
         */
        public int type = -1;

        public WorkMessageAddEvent(int type) {
            this.type = type;
        }
    }

    public static class CloseLaseActivityEvent {
        public String typeString;

        public CloseLaseActivityEvent(String typeString) {
            this.typeString = typeString;
        }
    }

    /**
     * Delete and replace events carry the same pair of type and id; only their class tells them
     * apart.
     */
    public static class WorkMessageDeleteEvent {
        public int type = -1;
        public String id;

        public WorkMessageDeleteEvent(int type, String id) {
            this.id = id;
            this.type = type;
        }
    }

    public static class WorkMessageReplaceEvent {
        public int type = -1;
        public String id;

        public WorkMessageReplaceEvent(int type, String id) {
            this.id = id;
            this.type = type;
        }
    }
}
