package app.iptv2

import com.welnozo.player.data.models.Category

/**
 * Filtro centralizado de conteúdo adulto.
 *
 * Detecta categorias adultas por nome e filtra conteúdo incluindo:
 * - Conteúdo dentro de categorias marcadas como adultas
 * - Conteúdo com group-title = "XXX" / "Adult" / etc
 * - Conteúdo com palavras-chave adultas no título ou gênero
 */
object AdultContentFilter {

    @JvmField val adultKeywords = listOf(
        "adult", "adulto", "adultos", "xxx", "18+", "+18",
        "porn", "porno", "sex", "sexy", "erotic", "erotico", "erótico", "erótica", "erotica",
        "hot", "nude", "naked", "playboy", "hustler", "penthouse", "brazzers", "xvideos", "redtube"
    )

    /**
     * Conjunto completo de palavras-chave adultas.
     */
    private val adultKeywordsExtended = listOf(
        // Categorias por idade
        "adult", "adulto", "adultos", "adulta", "adultas",
        // Classificação +18
        "xxx", "18+", "+18",
        // Pornografia explícita
        "porn", "porno", "pornô", "pornografico", "pornográfico",
        // Sexo (direto)
        "sex", "sexo", "sexy",
        // Conteúdo erótico/explícito por categoria
        "hentai", "erotic", "erotico", "erótico", "erotica", "erótica", "nude", "nudez", "naked",
        "swing", "fetiche", "fetish", "playboy", "hustler", "penthouse", "brazzers", "xvideos", "redtube", "onlyfans"
    )

    /**
     * Blank ids are dropped, and the set removes duplicates.
     */
    @JvmStatic
    fun getAdultCategoryIds(categories: List<Category>): Set<String> {
        return categories
            .filter { isAdultName(it.name) }
            .map { it.id }
            .filter { it.isNotBlank() }
            .toSet()
    }

    /**
     * This is a whole-word match on the short keyword list after accent folding, so "Hotel" does
     * not count although it contains "hot".
     */
    @JvmStatic
    fun isAdultName(name: String): Boolean {
        if (name.isBlank()) return false
        val lower = name.lowercase()
        return containsAdultWord(lower, adultKeywords)
    }

    @JvmStatic
    fun isAdultContent(groupTitle: String, title: String, adultIds: Set<String>, genre: String): Boolean {
        // Matches groupTitle either as a flagged category id or by name. Title and genre use the
        // same whole-word check.
        if (adultIds.contains(groupTitle)) return true
        if (isAdultName(groupTitle)) return true
        if (containsAdultWord(title)) return true
        if (containsAdultWord(genre)) return true
        return false
    }

    /**
     * Verifica palavras adultas como palavras inteiras: o texto é normalizado
     * (minúsculas, sem acentos) e cada ocorrência de uma keyword só conta se
     * não houver letra/dígito imediatamente antes nem depois dela.
     */
    fun containsAdultWord(text: String, keywords: List<String> = adultKeywordsExtended): Boolean {
        if (text.isBlank()) return false
        val lower = text.lowercase()
        // accents and plain are index-aligned, 24 characters each. Lowercasing first also folds
        // uppercase accented letters.
        val normalized = buildString(lower.length) {
            val accents = "áàâãäéèêëíìîïóòôõöúùûüñç"
            val plain = "aaaaaeeeeiiiiooooouuuunc"
            for (ch in lower) {
                val idx = accents.indexOf(ch)
                append(if (idx != -1) plain[idx] else ch)
            }
        }
        return keywords.any { keyword ->
            var start = 0
            while (true) {
                val idx = normalized.indexOf(fold(keyword), start)
                if (idx < 0) break
                // Word-boundary guard: char antes E depois nao devem ser letra/digito.
                val prevOk = idx == 0 || !normalized[idx - 1].isLetterOrDigit()
                val after = idx + keyword.length
                // For "sexta", "sex" is rejected because 't' follows. "18+" passes when followed
                // by a space or the end, since '+' and spaces are not letters or digits.
                val nextOk = after >= normalized.length || !normalized[after].isLetterOrDigit()
                if (prevOk && nextOk) return true
                // The search resumes one character later, so in "sextape sex" the first hit is
                // rejected and the second one matches.
                start = idx + 1
            }
            false
        }
    }

    @JvmStatic
    @JvmName("filterCategories")
    fun filterAdultCategories(categories: List<Category>, excludeAdult: Boolean): List<Category> {
        // partition keeps the input order, so with adult content included the adult categories are
        // moved after all regular ones.
        val (regular, adult) = categories.partition { !isAdultName(it.name) }
        return if (excludeAdult) regular else regular + adult
    }

    // Keywords are written with accents; the text they are looked for in has none
    private fun fold(keyword: String): String {
        val accents = "áàâãäéèêëíìîïóòôõöúùûüñç"
        val plain = "aaaaaeeeeiiiiooooouuuunc"
        return keyword.map { ch -> accents.indexOf(ch).let { if (it != -1) plain[it] else ch } }.joinToString("")
    }
}
