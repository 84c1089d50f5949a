package com.daltatix.yhyyb.home

/** A page of games as the game server sends it: [names] become games g0, g1, ...; [extra] adds fields in front. */
fun gamePage(vararg names: String, extra: String = ""): String =
    """{$extra"productPage":{"current":1,"pages":1,"total":${names.size},"records":[""" +
        names.mapIndexed { i, n -> """{"prdId":"g$i","productName":"$n","packageName":"pkg.$i"}""" }.joinToString(",") +
        "]}}"
