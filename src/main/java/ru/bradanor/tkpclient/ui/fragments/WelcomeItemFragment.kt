package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.bradanor.tkpclient.databinding.FragmentWelcomeItemBinding
import ru.bradanor.tkpclient.ui.models.WelcomeItemModel

/**
 * Holds the page content; the fragment reads each field only as an Android resource id. The model
 * is kept in the arguments, so the fragment manager can recreate the page after a rotation.
 */
class WelcomeItemFragment() : Fragment() {
    private lateinit var binding: FragmentWelcomeItemBinding

    val model get() = requireArguments().getSerializable(MODEL) as WelcomeItemModel

    constructor(model: WelcomeItemModel) : this() {
        arguments = Bundle().apply { putSerializable(MODEL, model) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here because the fragment manager adds the returned root
        // itself.
        binding = FragmentWelcomeItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe to use binding here because onCreateView always assigns it first.
        binding.welcomeTitleTextView.text = requireContext().getText(model.titleResId)

        binding.welcomeSubTitleTextView.text = requireContext().getText(model.captionResId)

        binding.welcomeImageView.setImageResource(model.imageResource)

        binding.welcomeImageBackgroundView.setBackgroundResource(model.backgroundImageResource)

    }

    companion object {
        private const val MODEL = "model"
    }
}
