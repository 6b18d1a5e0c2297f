/*
 * Subclasses androidx FileProvider without changing any of its behaviour.
 */
package com.dranemex.module.waller.waller;

import androidx.core.content.FileProvider;

public class WeChatShareProvider extends FileProvider {


}
