// Stand-in for the Rong Cloud IM SDK's typing state (io.rong.imlib.TypingMessage.TypingStatus),
// written from the app's calls: who is typing, and which kind of message (object name).
package io.rong.imlib.TypingMessage;

public class TypingStatus {
    private final String userId;
    private final String typingContentType;
    private final long sentTime;

    public TypingStatus(String userId, String typingContentType, long sentTime) {
        this.userId = userId;
        this.typingContentType = typingContentType;
        this.sentTime = sentTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getTypingContentType() {
        return typingContentType;
    }

    public long getSentTime() {
        return sentTime;
    }
}
