/*
 * Page metadata with four list fields; readers must check which of data, list, rows or records is
 * filled.
 */
package com.ixvera.aidoctor.base.http;

import java.io.Serializable;
import java.util.List;

public class PageListData<T> implements Serializable {
    public int current_page;
    public List<T> data;
    public List<T> list;
    public List<T> rows;
    public List<T> records;
    public int last_page;
    public int per_page;
    public int total;
}
