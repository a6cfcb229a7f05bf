// Stand-in for the Rong Cloud IM SDK's typing state (io.rong.imlib.TypingMessage.TypingStatus),
// written from the app's calls: which kind of message (object name) the other side is typing.
package io.rong.imlib.TypingMessage;

public class TypingStatus {
    private final String typingContentType;

    public TypingStatus(String typingContentType) {
        this.typingContentType = typingContentType;
    }

    public String getTypingContentType() {
        return typingContentType;
    }
}
