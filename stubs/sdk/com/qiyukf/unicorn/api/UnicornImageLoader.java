// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): the image loader given to Unicorn.init; the stand-in shows no chat window, so it asks the loader for nothing.
package com.qiyukf.unicorn.api;

public interface UnicornImageLoader {
}
