package com.bradavan.Appeal.model.http;

/**
 * Retrofit接口
 */
public interface ApiService {
}
