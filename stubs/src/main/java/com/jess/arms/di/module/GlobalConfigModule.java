// Stand-in for MVPArms' GlobalConfigModule: the options the ConfigModules set in applyOptions (of them the
// tree sets only the GlobalHttpHandler).
package com.jess.arms.di.module;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

public final class GlobalConfigModule {
    private final GlobalHttpHandler globalHttpHandler;

    private GlobalConfigModule(Builder builder) {
        this.globalHttpHandler = builder.globalHttpHandler;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public GlobalHttpHandler provideGlobalHttpHandler() {
        return globalHttpHandler;
    }

    public static final class Builder {
        private GlobalHttpHandler globalHttpHandler;

        private Builder() {
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
