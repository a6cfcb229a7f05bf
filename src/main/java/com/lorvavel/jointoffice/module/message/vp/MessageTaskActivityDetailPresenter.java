package com.lorvavel.jointoffice.module.message.vp;

/**
 * 任务提醒详情的presenter: only MessageAPIModuleComponent names it (its inject is a no-op, as the
 * class has no injected field).
 */
public class MessageTaskActivityDetailPresenter {
}
