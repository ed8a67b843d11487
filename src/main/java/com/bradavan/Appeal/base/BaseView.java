/*
 * Callbacks a screen implements so presenters can show messages, errors and progress, and report
 * finishing.
 */
package com.bradavan.Appeal.base;

public interface BaseView {

    void showMessage(String message);

    void showError(String message);

    void hideProgress();

    void showProgress(String progressText);

    void onFinish();
}
