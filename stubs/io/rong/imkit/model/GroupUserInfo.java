// Stand-in for the Rong Cloud IM SDK's member-in-group profile (io.rong.imkit.model.GroupUserInfo),
// written from the app's calls: its provider answers none, so it carries nothing.
package io.rong.imkit.model;

public class GroupUserInfo {
}
