package com.lorvavel.jointoffice.module.rong;

/**
 * Request of News/GetNewsList (the signed-in user's group chats). No caller sets a field yet.
 */
public class NewInfo {
}
