package com.dorvoto.ticktown.provder;

import android.support.v4.content.FileProvider;

/**
 * 应用程序内容提供者
 */
public class MyProvider extends FileProvider {
}
