package com.lorvavel.jointoffice.utils.sqlite.manage;

/**
 * Declares no fields or methods, so it holds no state and offers no operations.
 */
public class ConversationManage {}
