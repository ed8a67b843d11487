package com.bradavan.Appeal.base;

import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;

/**
 * 网络统一定义
 */
public interface HttpView extends HttpCallback {
}
