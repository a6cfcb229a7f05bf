// Stand-in for the Rong Cloud IM SDK's list row model (io.rong.imkit.model.UIConversation), written
// from the app's calls: handed to the app's list listener, which reads nothing of it.
package io.rong.imkit.model;

public class UIConversation {
}
