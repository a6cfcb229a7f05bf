package com.lorvavel.jointoffice.module.rong;

/**
 * Request of News/GetNewsList (the signed-in user's group chats); it carries no field.
 */
public class NewInfo {
}
