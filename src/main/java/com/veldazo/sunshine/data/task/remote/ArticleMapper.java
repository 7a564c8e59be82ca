package com.veldazo.sunshine.data.task.remote;

import com.veldazo.sunshine.data.ApiResponse;

import d.c.e_2;

final class ArticleMapper implements e_2 {

    private final RemoteTaskApi owner;

    private ArticleMapper(RemoteTaskApi owner) {
        this.owner = owner;
    }


    public static e_2 create(RemoteTaskApi owner) {
        return new ArticleMapper(owner);
    }

    @Override
    public Object call(Object o) {
        return owner.parseArticle((ApiResponse) o);
    }
}
