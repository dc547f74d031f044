/*
 * An empty FileProvider subclass; all behaviour comes from androidx FileProvider.
 */
package com.ixrerio.modulecommon.util;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
