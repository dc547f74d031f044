/*
 * Another empty FileProvider subclass, distinct from AppFileProvider only by its class.
 */
package com.ixrerio.modulecommon.util;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
