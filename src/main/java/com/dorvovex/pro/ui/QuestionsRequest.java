package com.dorvovex.pro.ui;

import com.a.a.a.j;
import com.a.a.n;
import com.a.a.p;
import com.a.a.r;
import com.a.a.w;
import com.a.a.x;
import com.a.a.y;

import java.io.UnsupportedEncodingException;

/**
 * GETs the questions aired on the show from the backend, as the JSON text it sends.
 */
class QuestionsRequest extends r {

    private final y listener;

    QuestionsRequest(y listener, x errorListener) {
        super("http://backend.example/php/gbjj_questions.php", errorListener);
        this.listener = listener;
    }

    @Override
    protected w a(n response) {
        try {
            return w.a(new String(response.b, j.a(response.c)), j.a(response));
        } catch (UnsupportedEncodingException e) {
            return w.a(new p(e));
        }
    }

    @Override
    protected void a(Object response) {
        listener.a(response);
    }
}
